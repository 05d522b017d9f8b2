/*
 * Requests WireGuard connection data from the VPN repository, using the stored kill-switch flag
 * and the chosen location and server. It then copies the returned interface and peer fields into a
 * WgConfigState. On success it also saves the session id in the repository's prefs. A response
 * lacking either the interface or the peer becomes a failure, and nothing is saved.
 */
package app.usecase.vpn

import app.vpn.api.VpnRepository
import app.vpn.data.ConnectInfo
import app.vpn.data.WgConfig
import app.vpn.data.WgConfigState
import app.vpn.data.WgInterface
import app.vpn.data.WgPeer
import app.vpn.result.Failure
import app.vpn.result.Success
import com.brisavio.data.model.ConnectionWgData
import settings.SettingRepository

/**
 * Being a data class, its equality and toString derive from the two repositories it holds.
 */
data class GetWgConfigUseCase(
    private val vpnRepository: VpnRepository,
    private val settingRepository: SettingRepository
) {

    suspend fun getWgConfig(connectInfo: ConnectInfo): Result<WgConfigState> {
        val ksOn = settingRepository.isKillSwitchEnabled()
        // Unlike the OpenVPN request, this sends no protocol or wrapper flag, only location,
        // server and kill switch.
        return when (val response = vpnRepository.requestServerAddress(
            connectInfo.countryId,
            connectInfo.cityId,
            ksOn,
            connectInfo.entryCountryId,
            connectInfo.serverId
        )) {
            is Failure<*> -> Result.failure(response.exception ?: Exception())
            is Success -> {
                // The nullable cast accepts null data, but data of any other type throws
                // ClassCastException.
                val result = (response.data as ConnectionWgData?)
                val wgInterface = result?.wgInterface
                val wgPeer = result?.wgPeer
                if (wgInterface != null && wgPeer != null) {
                    // Remember the session of this connection
                    vpnRepository.prefs.putString("KEY_SESSION_VPN", result?.sessionId ?: "")
                    Result.success(
                        WgConfigState(
                            WgConfig(
                                WgInterface(
                                    wgInterface.privateKey,
                                    wgInterface.address,
                                    wgInterface.dns
                                ),
                                WgPeer(
                                    wgPeer.publicKey,
                                    wgPeer.allowIps,
                                    wgPeer.endpoint,
                                    wgPeer.persistentKeepAlive
                                )
                            )
                        )
                    )
                } else {
                    // Reached when the data is null or lacks the interface or the peer, before
                    // anything is written to prefs.
                    Result.failure(Exception())
                }
            }
        }
    }
}
