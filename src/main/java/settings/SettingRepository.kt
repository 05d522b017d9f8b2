package settings

import android.content.Context
import app.auth.AuthApi
import app.prefs.PreferenceStore
import util.readToken

/**
 * The settings' one source: the app context, the backend API and the preference store, with the
 * stored protocol, CyberSec flag and language read from it.
 */
class SettingRepository(
    @JvmField val context: Context,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val authApi: AuthApi,
) {
    /** The same store as [preferenceStore], under the names the loaders, use cases and screens read. */
    @JvmField val prefs: PreferenceStore = preferenceStore
    @JvmField val preferences: PreferenceStore = preferenceStore

    /** The ServerFilter name picked on the VPN settings screen; RECOMMENDED until one is picked. */
    fun getProtocolName(): String = prefs.getString("KEY_PROTOCOL_TYPE", "RECOMMENDED")

    fun getVpnMode(): String = getProtocolName()

    /** The CyberSec switch of the tools screen; the connect requests send it as `cybersec`. */
    fun isKillSwitchEnabled(): Boolean = prefs.getBoolean("KEY_IS_ENABLE_CYBERSEC")

    fun isCyberSecEnabled(): Boolean = isKillSwitchEnabled()

    /** The language code picked on the language screen and sent as `language` to the backend. */
    fun getLanguage(): String = prefs.readToken()

    fun setLanguage(code: String) = prefs.putString("KEY_LANGUAGE", code)
}
