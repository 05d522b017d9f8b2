package app.net

/** An error reply from the backend with its code and the server's message (app.errors.HttpError). */
class ApiException(@JvmField val code: Int, message: String?) : Exception(message)
