package app.session

import app.auth.RefreshTokenApi
import app.crypto.keyset.clearKeyset
import app.prefs.PreferenceStore
import com.brisavio.data.model.TokensData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the access and refresh tokens in the encrypted preferences. AuthInterceptor reads the
 * access token through syncSession, TokenAuthenticator renews it through refreshSession.
 */
class TokenRepository(val prefs: PreferenceStore, val refreshTokenApi: RefreshTokenApi) {
    /** Not Main: the interceptor and the authenticator block OkHttp threads on it. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The stored access token, "" when nobody is signed in. */
    suspend fun syncSession(): String = prefs.getString(KEY_ACCESS_TOKEN)

    fun saveTokens(tokens: TokensData) {
        tokens.access?.let { prefs.putString(KEY_ACCESS_TOKEN, it.token) }
        tokens.refresh?.let { prefs.putString("KEY_REFRESH_TOKEN", it.token) }
    }

    fun clearSession(prefs: PreferenceStore) = clearKeyset(prefs)

    companion object {
        const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    }
}

/** The name RefreshSessionCoroutine.kt gives the token store. */
typealias SessionManager = TokenRepository
