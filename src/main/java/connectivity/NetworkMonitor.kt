package connectivity

import android.content.Context
import android.net.ConnectivityManager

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
}
