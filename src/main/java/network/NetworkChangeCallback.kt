/*
 * Launches, in the service's lifecycle scope, each time a network becomes available, either the
 * startup task or the retry job, chosen by the kind given at construction.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.vpn.service.VpnStartupTask
import app.vpn.service2.RetryConnectJob
import com.brisavio.client.android.vpn.manager.VpnManagerService
import com.brisavio.client.android.vpn.wireguard.WireguardService
import kotlinx.coroutines.launch

/** Waits for a usable network: kind 1 then starts VpnManagerService's connect, kind 2 WireguardService's retry. */
class NetworkChangeCallback(private val service: LifecycleService, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.lifecycleScope.launch {
            // Any kind other than 1 takes the retry path, so the service must then be a
            // WireguardService for the cast to hold.
            if (kind == 1) VpnStartupTask(service as VpnManagerService).run()
            else RetryConnectJob(service as WireguardService).run()
        }
    }
}
