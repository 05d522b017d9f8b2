package connectivity

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Initiates monitoring of global network availability and installs callbacks.
 *
 * @param monitor the [NetworkMonitor] to start
 */
fun monitorStarter(monitor: NetworkMonitor): suspend ProducerScope<NetworkState>.() -> Unit = {
    if (monitor.cm.activeNetwork != null) {
        // Set before the first send, so subscribers first receive Available when a default network
        // already exists at start; otherwise the first value sent is Lost.
        monitor.state = NetworkState.Available
    }
    // Publish the initial state before any callback reports a change.
    launch { send(monitor.state) }
    val callback = NetworkStateCallback(monitor, this)
    when (Build.VERSION.SDK_INT) {
        in Build.VERSION_CODES.N..Int.MAX_VALUE -> monitor.cm.registerDefaultNetworkCallback(callback)
        else -> monitor.cm.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }
    awaitClose { monitor.cm.unregisterNetworkCallback(callback) }
}
