package app.errors

/** A successful reply that carries no usable result. */
object NoDataError : Exception()

/** An error reply without a code, or a failure that carries no exception. */
object UnknownError : Exception()

/** An error reply with code 401. */
object Unauthorized : Exception()

/** An error reply with its code and the server's message; MessageViewModel shows it for code 400. */
typealias HttpError = app.net.ApiException
