package app.result

/**
 * Outcome of a backend call: the one result family that AppHelper.fetchResponse produces and the
 * flows and use cases read. `value`/`data` and `exception`/`throwable` are two names each callers use.
 */
sealed class Result<out T>

class Success<out T>(val data: T) : Result<T>() {
    val value: T get() = data
}

class Failure<out T>(val exception: Throwable?) : Result<T>() {
    val throwable: Throwable? get() = exception
}

/** Under this package too, for the files that import it here; the one object is in app.errors. */
typealias NoDataError = app.errors.NoDataError
