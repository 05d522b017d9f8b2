/*
 * Runs ChangePasswordFlow with the old and new passwords on the repository dispatcher and maps its
 * outcome to kotlin.Result<Boolean>.
 */
package app.auth.usecase

import app.auth2.ChangePasswordFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class UpdatePasswordUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * The flow's success value is ignored and true is always returned. Any rejection reaches the
     * caller only as a failure, and as UnknownError when no exception is attached.
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String): kotlin.Result<Boolean> {
        return when (val result = withContext(userRepository.dispatcher) {
            ChangePasswordFlow(userRepository, oldPassword, newPassword)()
        }) {
            is Success -> kotlin.Result.success(true)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
