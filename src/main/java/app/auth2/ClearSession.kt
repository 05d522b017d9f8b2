package app.auth2

import app.crypto.keyset.clearLocalSession
import app.result.Failure
import app.result.Result
import app.result.Success
import app.support.helpers.AppHelper

/**
 * On a failed logout the local session is left in place and the error is passed through.
 */
suspend fun clearSession(repository: UserRepository): Result<*> =
    when (val response = AppHelper.callbackHelper.fetchResponse {
        // Read inside the request block, so each call sends the currently stored value.
        val refresh =
            repository.preferences.store.getString("KEY_REFRESH_TOKEN")
        repository.authApi.logout(refreshData = refresh)
    }) {
        is Success -> {
            // Logout succeeded on the server; drop the locally kept session state
            clearLocalSession(repository.keyset)
            Success(data = Unit)
        }
        is Failure -> Failure(response.throwable)
    }
