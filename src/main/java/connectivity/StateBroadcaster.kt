package connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * Builds a coroutine body that sends the monitor's current state through [producer].
 *
 * @param monitor the [NetworkMonitor] whose current state is sent
 */
fun stateBroadcaster(producer: ProducerScope<NetworkState>, monitor: NetworkMonitor): suspend CoroutineScope.() -> Unit =
    { producer.send(monitor.state) }
