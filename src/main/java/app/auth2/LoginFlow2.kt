/*
 * Signs in with a Google ID token through the auth API's social login, stores the returned
 * session, and returns the signed-in user; a failed call or a missing user yields a Failure.
 */
package app.auth2

import app.result.Failure
import app.result.NoDataError
import app.result.Result
import app.result.Success
import app.support.helpers.AppHelper
import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.model.UserData
import com.brisavio.data.util.ResponseObject
import kotlinx.coroutines.withContext

suspend fun loginFlow2(
    repository: UserRepository,
    idToken: String
): Result<UserData> {
    return when (val result = AppHelper.callbackHelper.fetchResponse {
        repository.authApi.loginSocial(provider = "google", idToken = idToken)
    }) {
        is Success -> {
            // The response body must be a ResponseObject holding AuthenticationData, or the casts
            // throw; a null result leads to NoDataError.
            val authenticationData = (result.data as ResponseObject<*>).result as AuthenticationData?
            if (authenticationData?.user != null) {
                // Saving runs on the repository's dispatcher and finishes before Success is
                // returned.
                withContext(repository.dispatcher) {
                    SaveLoginSessionAction(repository, authenticationData)
                }
                Success(data = authenticationData.user)
            } else {
                Failure(NoDataError)
            }
        }
        is Failure -> Failure(result.throwable)
    }
}
