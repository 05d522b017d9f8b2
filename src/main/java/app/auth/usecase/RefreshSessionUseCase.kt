/*
 * Runs clearSession directly as a function, not as an invoked flow object, on the repository
 * dispatcher.
 */
package app.auth.usecase

import app.auth2.clearSession
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class RefreshSessionUseCase(
    private val userRepository: UserRepository,
    ) {
    /**
     * Success yields Unit whatever clearSession returned. A failure passes on its exception, or
     * UnknownError when there is none.
     */
    suspend fun refreshSession(): kotlin.Result<Unit> {
        return when (val result = withContext(userRepository.dispatcher) { clearSession(userRepository) }) {
            is Success -> kotlin.Result.success(Unit)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
