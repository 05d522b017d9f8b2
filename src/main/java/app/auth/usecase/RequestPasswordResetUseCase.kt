/*
 * Calls loginFlow2 with the email on the repository dispatcher and reports success as true. The
 * Boolean is never false, so callers see problems only as failures, falling back to UnknownError.
 */
package app.auth.usecase

import app.auth2.loginFlow2
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class RequestPasswordResetUseCase(
    private val userRepository: UserRepository,
) {
    suspend fun requestPasswordReset(email: String): kotlin.Result<Boolean> {
        return when (val result = withContext(userRepository.dispatcher) { loginFlow2(userRepository, email) }) {
            is Success -> kotlin.Result.success(true)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
