package app.auth2

import app.support.helpers.AppHelper
import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.model.UserData
import com.brisavio.data.util.ResponseObject
import kotlinx.coroutines.withContext
import errors.NoDataError
import errors.UnknownError
import result.Failure
import result.Result
import result.Success

/**
 * Log in with email and password.
 *
 * Stores the returned user and, if present, the tokens on the
 * repository's dispatcher.
 */
internal class LoginFlow(
    private val repository: AuthRepository,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(): Result<UserData> {
        val response = AppHelper.callbackHelper.fetchResponse {
            repository.api.login(email = email, password = password)
        }
        // A failure that carries no exception is reported as UnknownError.
        val data = when (response) {
            is Failure -> return Failure(response.exception ?: UnknownError)
            is Success -> (response.value as ResponseObject<AuthenticationData>).result
        }
        // A null result and a result without a user both return NoDataError before anything is
        // stored.
        val user = data?.user ?: return Failure(NoDataError)

        // Store the user and the tokens, if any.
        withContext(repository.dispatcher) {
            repository.prefs.putObject("KEY_USER_LOGIN_INFO", user, UserData::class.java)
            // When the response has no tokens, saveTokens is skipped and this flow leaves the
            // token store unchanged.
            data.tokens?.let { repository.tokenStore.saveTokens(it) }
        }
        return Success(user)
    }
}
