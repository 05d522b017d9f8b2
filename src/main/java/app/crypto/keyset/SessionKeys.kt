package app.crypto.keyset

import app.prefs.PreferenceStore
import app.session.TokenRepository

/** Drops the local session after sign-out, account deletion or a failed token refresh. */
fun clearKeyset(prefs: PreferenceStore) {
    prefs.remove(TokenRepository.KEY_ACCESS_TOKEN)
    prefs.remove("KEY_REFRESH_TOKEN")
    prefs.remove("KEY_USER_LOGIN_INFO")
}
