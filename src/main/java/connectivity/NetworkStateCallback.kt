/*
 * Tracks whether a usable default network exists: each ConnectivityManager callback writes
 * NetworkState.Available or NetworkState.Lost onto the shared monitor, then launches a coroutine
 * in the producer's scope built from the producer and that monitor. The state is written before
 * the launch, so a launched block that reads monitor.state sees the new value.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** Keeps [monitor]'s state up to date and sends each change through [producer]. */
class NetworkStateCallback(
    private val monitor: NetworkMonitor,
    private val producer: ProducerScope<NetworkState>
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.state = NetworkState.Available
        producer.launch(block = stateBroadcaster(producer, monitor))
    }

    override fun onLost(network: Network) {
        monitor.state = NetworkState.Lost
        producer.launch(block = stateNotifier(producer, monitor))
    }

    override fun onUnavailable() {
        monitor.state = NetworkState.Lost
        producer.launch(block = stateReporter(producer, monitor))
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // The verdict rests only on the internet capability. A network that stays connected but
        // loses NET_CAPABILITY_INTERNET is reported as Lost, and it returns to Available once the
        // capability comes back.
        monitor.state = if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) NetworkState.Available else NetworkState.Lost
        producer.launch(block = stateSubscriber(producer, monitor))
    }
}
