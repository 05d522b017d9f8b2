/*
 * Shows a disconnecting state, waits five seconds, then stops the service only if no tunnel is
 * running by then.
 */
package app.vpn.service2

import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.wireguard.WireguardService
import kotlinx.coroutines.delay

class DisconnectWireguardTask(private val service: WireguardService) {

    suspend fun execute() {
        // A pending start skips the whole task, so neither the notification nor shutdown happens.
        if (WireguardService.pendingStart.get()) return

        service.notificationBuilder.setContentTitle(service.getString(R.string.title_disconnecting_vpn))
        service.notificationBuilder.setContentText(null)
        service.notificationManager.notify(221, service.notificationBuilder.build())

        // The pause gives a new tunnel time to come up before the check below decides on shutdown.
        delay(5_000)

        // Stop the service once no tunnel is left up.
        if (service.goBackend.runningTunnelNames.isEmpty()) {
            service.shutdown()
        }
    }
}
