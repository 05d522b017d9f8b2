/*
 * Builds app User objects from two sources: the UserData cached in the preference store, or a
 * fresh RefreshTokenFlow run. Both paths map nullable fields to the same defaults.
 */
package app.auth.usecase

import app.auth2.RefreshTokenFlow
import app.auth2.UserRepository
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import app.vpn.data.User
import com.brisavio.data.model.UserData
import kotlinx.coroutines.withContext

class GetUserUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * Runs on the caller's thread without switching dispatcher and returns null when readObject
     * finds nothing. A null id becomes "0", and a null name or email becomes an empty string.
     */
    fun loadCachedUser(): User? {
        return userRepository.preferenceStore.readObject("KEY_USER_LOGIN_INFO", UserData::class.java)?.let {
            User(
                (it.id ?: 0L).toString(),
                it.name ?: "",
                it.email ?: "",
                it.isEmailVerified,
                it.hasPassword,
            )
        }
    }

    /**
     * Runs RefreshTokenFlow on the repository dispatcher and maps its UserData exactly as
     * loadCachedUser does. This method itself writes nothing back to the cache.
     */
    suspend fun fetchUser(): kotlin.Result<User> {
        return when (val result = withContext(userRepository.dispatcher) { RefreshTokenFlow(userRepository)() }) {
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

            is Failure -> kotlin.Result.failure(result.exception ?: UnknownError)
        }
    }

}
