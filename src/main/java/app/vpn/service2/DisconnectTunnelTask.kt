package app.vpn.service2

import androidx.core.app.ServiceCompat
import com.brisavio.client.android.vpn.wireguard.WireguardService

/** Last step of a user disconnect: the service leaves the foreground and stops. */
class DisconnectTunnelTask(private val service: WireguardService) {
    suspend fun execute() {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
