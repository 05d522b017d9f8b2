package connectivity

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds the current [NetworkState] and the system [ConnectivityManager].
 *
 * @param ctx application context
 */
class NetworkMonitor(ctx: Context) {
    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Stays Lost until an active network is seen at start or reported.
     */
    var state: NetworkState = NetworkState.Lost

    /** The network state now and at each change, while collected. */
    fun observe(): Flow<NetworkState> = callbackFlow(monitorStarter(this))
}
