// Type alias: files import the error under this package too; the one class is in app.errors.
package app.error

typealias UnknownError = app.errors.UnknownError
