// Type aliases: files import the result family under this package too; the one family is in app.result.
package result

typealias Result<T> = app.result.Result<T>
typealias Success<T> = app.result.Success<T>
typealias Failure<T> = app.result.Failure<T>
