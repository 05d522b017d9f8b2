/*
 * Sets up the tunnel when the sync or state check succeeds and a server exists; otherwise
 * notifies, reports a default error and shuts the service down.
 */
package app.vpn.service2

import app.crypto.keyset.toConnectInfo
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.wireguard.WireguardService
import retry.ErrorState

class ConnectVpnJob (
    private val service: WireguardService,
    ) : JobSource {
    override suspend fun run(){
        // A false or null sync result falls back to needing a non-null VPN state.
        val success = if (service.syncDeviceIdUseCase.isSyncDeviceId() == true) true
        else {
            service.getVpnStateUseCase.getVpnState().getOrNull() != null
        }
        if (success) {
            val recommend = service.getRecommendLocationUseCase.execute()
            val currentServer = service.getCurrentServerUseCase.getServerConnect()
            // The current server takes priority over the converted recommendation.
            val server = currentServer ?: recommend?.toConnectInfo()
            if (server != null){
                service.setupTunnel(true,server)
                return
            }
        }

        service.showErrorNotification(
            service.getString(R.string.failed_to_connect_vpn)
        )
        VpnStateBridge.reportError(ErrorState.DEFAULT)
        service.shutdown()
    }
}
