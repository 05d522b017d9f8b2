/*
 * Requests an OpenVPN-style connection config from the VPN repository and wraps the outcome as a
 * Kotlin Result holding a ConfigState. It first works out three request values from stored
 * settings: the kill-switch flag, the transport protocol and the wrapper flag.
 */
package app.usecase.vpn

import app.vpn.api.VpnRepository
import app.vpn.data.ConfigState
import app.vpn.data.ConnectInfo
import app.vpn.result.Failure
import app.vpn.result.Success
import com.brisavio.data.model.AppSettings
import settings.SettingRepository

class ConnectVpnUseCase(
    private val vpnRepository: VpnRepository,
    private val settingRepository: SettingRepository
) {

    suspend fun connect(connectInfo: ConnectInfo): Result<ConfigState> {
        val ksOn = settingRepository.isKillSwitchEnabled()
        // A missing settings object leaves vpnSettings null, so RECOMMENDED then falls back to the
        // else branch of its if.
        val appSettings = settingRepository.prefs.readObject("KEY_APP_SETTINGS", AppSettings::class.java)
        val vpnSettings = appSettings?.vpn
        // Any mode other than OPENVPN_TCP, WRAPPER or RECOMMENDED falls to udp. For example,
        // RECOMMENDED with defaultTech "openvpn" and defaultProtocol "tcp" sends "tcp".
        val effectiveMode = settingRepository.getVpnMode()
        // Transport protocol for the request; null when the wrapper is used instead of OpenVPN
        val tcpParam: String? = when (effectiveMode) {
            "OPENVPN_TCP" -> "tcp"
            "WRAPPER" -> null
            "RECOMMENDED" -> if (vpnSettings?.defaultTech == "brisavio") null else vpnSettings?.defaultProtocol ?: ""
            else -> "udp"
        }
        // True exactly when tcpParam is null: WRAPPER, or RECOMMENDED with defaultTech "brisavio".
        // Both must stay in step.
        val wrapperPayload = settingRepository.getVpnMode() == "WRAPPER" ||
            (settingRepository.getVpnMode() == "RECOMMENDED" && vpnSettings?.defaultTech == "brisavio")

        // A Failure without an exception still becomes a failed Result through a bare Exception.
        // Success data is cast to String, so data of any other type throws ClassCastException.
        return when (val response = vpnRepository.connectWithOpenVpnConfig(
            connectInfo.countryId,
            connectInfo.cityId,
            ksOn,
            tcpParam,
            connectInfo.entryCountryId,
            connectInfo.serverId,
            wrapperPayload
        )) {
            is Failure<*> -> Result.failure(response.exception ?: Exception())
            is Success -> Result.success(ConfigState(response.data as String))
        }
    }
}
