/*
 * Re-checks connectivity: it drops the network callback, probes, and then either waits for a
 * network under a no-network notification or starts the connection.
 */
package app.vpn.service

import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.manager.VpnManagerService
import retry.RetryProbe

class NetworkCallbackTask(private val service: VpnManagerService) {
    suspend fun run() {
        // Android throws when the callback was never registered, so this catch lets the unregister
        // run every time before any re-register.
        try {
            service.connectivityManager.value.unregisterNetworkCallback(
                service.networkCallback
            )
        } catch (_: Exception) {
        }
        val online = RetryProbe.probe()
        if (!online) {
            service.connectivityManager.value.registerNetworkCallback(
                service.networkRequest,
                service.networkCallback
            )
            service.notificationBuilder.setContentText(
                service.getString(R.string.state_nonetwork)
            )
            // Reusing id 222 replaces the earlier notification instead of adding another.
            service.notificationManager.value.notify(
                222,
                service.notificationBuilder.build()
            )
        } else {
            VpnManagerService.connectOrRequestPermission(service)
        }
    }
}
