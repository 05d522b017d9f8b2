/*
 * Runs the verifyEmail function on the repository dispatcher and wraps the returned token's
 * nextTime in a VerifyEmailResult.
 */
package app.auth.usecase

import app.auth2.UserRepository
import app.auth2.verifyEmail
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import app.vpn.data.VerifyEmailResult
import kotlinx.coroutines.withContext

class VerifyEmailUseCase(
    private val userRepository: UserRepository,
) {
    suspend fun verifyEmail(): kotlin.Result<VerifyEmailResult> {
        return when (val result = withContext(userRepository.dispatcher) { verifyEmail(userRepository) }) {
            is Success -> {
                val verifyEmailToken = result.value
                // A null nextTime becomes 0L, so callers cannot tell a missing value from an
                // explicit 0. A nextTime of 1500 passes through unchanged.
                kotlin.Result.success(VerifyEmailResult(verifyEmailToken.nextTime ?: 0L))
            }

            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
