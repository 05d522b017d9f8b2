/*
 * Triggers the API's forgotPassword call for the given email and reports only whether it
 * succeeded, discarding any response body.
 */
package app.auth2

import app.support.helpers.AppHelper
import errors.UnknownError
import result.Failure
import result.Result
import result.Success

/** Requests a password-reset email. */
internal class ResendEmailFlow(
    private val repository: AuthRepository,
    private val email: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        val response = AppHelper.callbackHelper.fetchResponse {
            repository.api.forgotPassword(email = email)
        }
        // A Failure without an exception is reported as UnknownError.
        return when (response) {
            is Failure -> Failure(response.exception ?: UnknownError)
            is Success -> Success(Unit)
        }
    }
}
