package app.auth2

import com.brisavio.data.model.AuthenticationData
import com.brisavio.data.model.UserData

/** Stores the signed-in user and, if present, the tokens, as LoginFlow does. */
internal fun SaveLoginSessionAction(repository: UserRepository, data: AuthenticationData) {
    repository.prefs.putObject("KEY_USER_LOGIN_INFO", data.user, UserData::class.java)
    data.tokens?.let { repository.tokenStore.saveTokens(it) }
}
