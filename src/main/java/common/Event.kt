// Type alias: files import the event wrapper under this package too; the one class is event.Event.
package common

typealias Event<T> = event.Event<T>
