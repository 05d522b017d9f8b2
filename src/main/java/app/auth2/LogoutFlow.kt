/*
 * Calls the API's deleteAccount endpoint and clears the keyset held in repository.prefs only when
 * that call succeeds; on failure the keyset is left in place and the exception is returned.
 */
package app.auth2

import app.crypto.keyset.clearKeyset
import app.support.helpers.AppHelper
import result.Failure
import result.Result
import result.Success

/** Deletes the account, then clears the local keyset on success. */
internal class LogoutFlow(private val repository: AuthRepository) {
    suspend operator fun invoke(): Result<Unit> {
        val response = AppHelper.callbackHelper.fetchResponse { repository.api.deleteAccount() }
        return when (response) {
            is Failure -> Failure(response.exception)
            is Success -> {
                clearKeyset(repository.prefs)
                Success(Unit)
            }
        }
    }
}
