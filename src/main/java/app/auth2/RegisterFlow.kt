/*
 * Creates an account from the email and password, then stores the returned user under the
 * login-info key and any tokens through repository.tokenStore. Call failures pass through, and a
 * missing result or user gives NoDataError with nothing stored.
 */
package app.auth2

import app.support.helpers.AppHelper
import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.model.UserData
import com.brisavio.data.util.ResponseObject
import kotlinx.coroutines.withContext
import errors.NoDataError
import result.Failure
import result.Result
import result.Success

/**
 * Register a new account, then store the returned user and, if present,
 * the tokens on the repository's dispatcher.
 */
internal class RegisterFlow(
    private val repository: AuthRepository,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(): Result<UserData> {
        val response = AppHelper.callbackHelper.fetchResponse {
            repository.api.register(email = email, password = password)
        }
        val data = when (response) {
            is Failure -> return Failure(response.exception)
            is Success -> (response.value as ResponseObject<AuthenticationData>).result
        }
        val user = data?.user ?: return Failure(NoDataError)

        // Both writes run on repository.dispatcher, and withContext returns only after they
        // finish, so the user is saved before Success is returned; tokens are skipped when absent.
        withContext(repository.dispatcher) {
            repository.prefs.putObject("KEY_USER_LOGIN_INFO", user, UserData::class.java)
            data.tokens?.let { repository.tokenStore.saveTokens(it) }
        }
        return Success(user)
    }
}
