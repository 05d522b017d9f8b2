// Type alias: files import the event wrapper under this name too; the one class is event.Event.
package app.ui.state

typealias BooleanValue<T> = event.Event<T>
