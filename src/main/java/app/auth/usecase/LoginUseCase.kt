/*
 * Produces a User for an email and password by running RegisterFlow on the repository dispatcher
 * and mapping the returned UserData.
 */
package app.auth.usecase

import app.auth2.RegisterFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import app.vpn.data.User
import kotlinx.coroutines.withContext

class LoginUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * The Failure branch comes first, but the two cases are exclusive, so their order has no
     * effect. An id of 42 becomes "42" and a null id becomes "0"; a null name or email becomes an
     * empty string; a missing exception becomes UnknownError.
     */
    suspend fun login(email: String, password: String): kotlin.Result<User> {
        return when (val result = withContext(userRepository.dispatcher) {
            RegisterFlow(userRepository, email, password)()
        }) {
            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
            is Success -> {
                val userData = result.value
                kotlin.Result.success(
                    User(
                        (userData.id ?: 0L).toString(),
                        userData.name ?: "",
                        userData.email ?: "",
                        userData.isEmailVerified,
                        userData.hasPassword,
                    )
                )
            }
        }
    }
}
