/*
 * Runs LogoutFlow on the repository dispatcher and reduces its outcome to kotlin.Result<Unit>. Any
 * success value is dropped, and a Failure with no exception becomes UnknownError.
 */
package app.auth.usecase

import app.auth2.LogoutFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val userRepository: UserRepository,
) {
    suspend fun logout(): kotlin.Result<Unit> {
        return when (val result = withContext(userRepository.dispatcher) { LogoutFlow(userRepository)() }) {
            is Success -> kotlin.Result.success(Unit)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
