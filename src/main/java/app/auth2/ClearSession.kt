/*
 * Logs the user out by sending the stored refresh token to the auth API and clearing the keyset
 * held in the repository's preferences.
 */
package app.auth2

import app.crypto.keyset.clearKeyset
import app.result.Failure
import app.result.Result
import app.result.Success
import app.support.helpers.AppHelper

suspend fun clearSession(repository: UserRepository): Result<Unit> =
    when (val response = AppHelper.callbackHelper.fetchResponse {
        val refresh =
            repository.prefs.getString("KEY_REFRESH_TOKEN")
        repository.authApi.logout(refreshData = refresh)
    }) {
        is Success -> {
            // Logout succeeded on the server; drop the locally kept session state
            clearKeyset(repository.prefs)
            Success(data = Unit)
        }
        is Failure -> Failure(response.throwable)
    }
