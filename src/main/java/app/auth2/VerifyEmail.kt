/*
 * Asks the auth API to send a verification email and returns the token from the response, mapping
 * a null result to NoDataError and passing a failed call through.
 */
package app.auth2

import app.result.Failure
import app.result.NoDataError
import app.result.Result
import app.result.Success
import app.support.helpers.AppHelper
import com.brisavio.data.model.VerifyEmailToken
import com.brisavio.data.util.ResponseObject

suspend fun verifyEmail(repository: UserRepository): Result<VerifyEmailToken> {
    return when (val response = AppHelper.callbackHelper.fetchResponse {
        repository.authApi.sendVerificationEmail()
    }) {
        is Success -> {
            // Any body other than a ResponseObject makes this cast throw instead of returning a
            // Failure.
            val verifyEmailToken =
                (response.data as ResponseObject<*>).result as VerifyEmailToken?
            if (verifyEmailToken != null)
                Success(data = verifyEmailToken)
            else
                Failure(NoDataError)
        }
        is Failure -> Failure(response.throwable)
    }
}
