// Type aliases: files import the errors under this package too; the one class of each is in app.errors.
package errors

typealias NoDataError = app.errors.NoDataError
typealias MissingCauseException = app.errors.UnknownError
typealias UnknownError = app.errors.UnknownError
