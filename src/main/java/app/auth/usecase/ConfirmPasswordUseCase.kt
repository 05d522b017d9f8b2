/*
 * Confirms a password by running LoginFlow with the email and password on the repository's
 * dispatcher, then maps its outcome to kotlin.Result<Boolean>.
 */
package app.auth.usecase

import app.auth2.LoginFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class ConfirmPasswordUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * The flow's success value is discarded, so the result is never false. A rejected password can
     * only reach the caller as a failure, or as UnknownError when no exception is attached.
     */
    suspend fun confirmPassword(email: String, password: String): kotlin.Result<Boolean> {
        return when (val result = withContext(userRepository.dispatcher) {
            LoginFlow(userRepository, email, password)()
        }) {
            is Success -> kotlin.Result.success(true)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
