package app.auth2

import app.auth.AuthApi
import app.prefs.PreferenceStore
import app.session.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The account data source the auth flows run against: the backend API, the prefs and the tokens. */
class UserRepository(val api: AuthApi, val prefs: PreferenceStore, val tokenStore: TokenRepository) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val authApi: AuthApi get() = api
    val preferenceStore: PreferenceStore get() = prefs
}

/** The name the class-style flows give the repository. */
typealias AuthRepository = UserRepository
