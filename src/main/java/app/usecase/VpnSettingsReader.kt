/*
 * Reads VPN preferences from the setting repository and turns stored values into enums, falling
 * back to a default when the value is unknown.
 */
package app.usecase

import model.KillSwitchMode
import model.ServerFilter
import settings.SettingRepository

class VpnSettingsReader(@JvmField val settingRepository: SettingRepository) {

    /** The same repository, under the name the tools screen reads it by. */
    @JvmField val settingStore: SettingRepository = settingRepository

    fun getAutoConnect(): KillSwitchMode {
        val preferences = settingRepository.preferenceStore.getPreferences(false)
        val mode = preferences.getInt("KEY_SETTING_AUTO_CONNECT", 0)
        // Matches the stored int by ordinal, so an out-of-range value such as 7 gives OFF.
        return KillSwitchMode.values().find { it.ordinal == mode } ?: KillSwitchMode.OFF
    }

    /**
     * Any unlisted name, null included, falls back to OPENVPN_TCP.
     */
    fun getProtocol(): ServerFilter = when (settingRepository.getProtocolName()) {
        "OPENVPN_TCP" -> ServerFilter.OPENVPN_TCP
        "OPENVPN_UDP" -> ServerFilter.OPENVPN_UDP
        "WIREGUARD" -> ServerFilter.WIREGUARD
        "RECOMMENDED" -> ServerFilter.RECOMMENDED
        "WRAPPER" -> ServerFilter.WRAPPER
        else -> ServerFilter.OPENVPN_TCP
    }
}
