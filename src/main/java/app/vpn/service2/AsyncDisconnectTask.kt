/*
 * Shows a disconnecting state in the service notification, then runs the tunnel teardown in the
 * given scope and suspends until it finishes.
 */
package app.vpn.service2

import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.wireguard.WireguardService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AsyncDisconnectTask(private val service: WireguardService) {

    suspend fun execute(scope: CoroutineScope) {
        // A pending start leaves the notification untouched, so a reconnect in progress is not
        // shown as disconnecting.
        if (!WireguardService.pendingStart.get()) {
            service.notificationBuilder.setContentTitle(
                service.getString(R.string.title_disconnecting_vpn))
            service.notificationBuilder.setContentText(null)
            service.notificationManager.notify(221, service.notificationBuilder.build())
        }

        // The job is kept on the service before joining, so the teardown can be reached from the
        // service while the caller waits.
        service.statusJob = scope.launch {
            DisconnectTunnelTask(service).execute()
        }
        service.statusJob!!.join()
    }
}
