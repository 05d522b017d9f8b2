/*
 * Asks CheckEmailFlow, on the repository's dispatcher, whether an email is already registered. It
 * turns the app's Success/Failure into a kotlin.Result where true means the email is still free.
 */
package app.auth.usecase

import app.auth2.CheckEmailFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.withContext

class CheckEmailUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * Any nonzero alreadyExist, such as 1, yields false. A Failure that carries no exception is
     * reported as UnknownError.
     */
    suspend fun checkEmail(email: String): kotlin.Result<Boolean> {
        return when (val result = withContext(userRepository.dispatcher) { CheckEmailFlow(userRepository, email)() }) {
            // A missing flag counts as "not registered yet"
            is Success -> kotlin.Result.success((result.value.alreadyExist ?: 0) == 0)
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }
}
