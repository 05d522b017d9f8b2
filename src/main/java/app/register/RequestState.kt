package app.register

/** State of the e-mail check on the check-account screen. */
enum class RequestState { IDLE, LOADING, SUCCESS, FAILED }
