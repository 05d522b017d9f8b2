/*
 * Trades the stored refresh token for new tokens and returns the new access token string, or an
 * empty string when none comes back.
 */
package app.session

import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.util.ResponseObject
import app.support.helpers.AppHelper
import network.Failure
import network.Success

internal suspend fun SessionManager.refreshSession(): String {
    val refreshToken = prefs.getString("KEY_REFRESH_TOKEN")
    val result =
        AppHelper.callbackHelper.fetchResponse { refreshTokenApi.refreshTokens(refreshToken) }
    return when (result) {
        is Failure -> {
            // A failed call clears the stored session before the empty string is returned.
            clearSession(prefs)
            ""
        }

        is Success -> {
            val tokens = (result.value as ResponseObject<AuthenticationData>).result?.tokens
            // If the response has no tokens or no access token, this returns early and the saved
            // tokens stay unchanged.
            val newToken = tokens?.access ?: return ""
            saveTokens(tokens)
            newToken.token
        }
    }
}
