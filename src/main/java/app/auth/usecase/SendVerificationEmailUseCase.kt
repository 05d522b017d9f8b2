/*
 * Resends a verification email through ResendEmailFlow and reduces its outcome to
 * kotlin.Result<Unit>.
 */
package app.auth.usecase

import app.auth2.ResendEmailFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SendVerificationEmailUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * Because the dispatcher is fixed, replacing userRepository.dispatcher, for example in tests,
     * does not change where this flow runs. A Failure without an exception becomes UnknownError.
     */
    suspend fun sendVerificationEmail(email: String): kotlin.Result<Unit> {
        // This flow runs on Dispatchers.IO, not userRepository.dispatcher as every other use case here
        // does.
        return when (val result = withContext(Dispatchers.IO) { ResendEmailFlow(userRepository, email)() }) {
            is Success -> kotlin.Result.success(Unit)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
