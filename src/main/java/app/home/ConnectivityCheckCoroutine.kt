/*
 * Branches on whether the VPN is active: an active tunnel is either kept with an error shown or
 * torn down, and otherwise loading starts only if RetryProbe succeeds.
 */
package app.home

import android.net.ConnectivityManager
import autoconnect.AutoConnectHelper
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeViewModel
import retry.ConnectState
import event.Event
import retry.VpnStatistics
import retry.RetryProbe

class ConnectivityCheckCoroutine(
    private val viewModel: HomeViewModel,
    private val connectivityManager: ConnectivityManager,
) {
    suspend fun run() {
        if (viewModel.vpnBehaviorManager.isVpnActive()) {
            // When the network passes the auto-connect check, the tunnel is left up and the user
            // is asked to disable auto-connect.
            if (AutoConnectHelper.isNetworkAllowed(
                    connectivityManager,
                    viewModel.settingUseCase.getAutoConnect(),
                )
            ) {
                viewModel.showError(R.string.msg_disable_auto_connect)
            } else {
                // Teardown cancels the view model job, zeroes usage time and disconnects, then
                // resets state and statistics to their initial values.
                viewModel.job?.cancel()
                viewModel.usageTime.value = 0.toLong()
                viewModel.vpnBehaviorManager.activeBehavior().disconnect()
                viewModel.vpnBehaviorManager.connectionState.value = ConnectState.NOT_CONNECTED
                viewModel.vpnBehaviorManager.statistics.value = VpnStatistics()
            }
        } else if (RetryProbe.probe()) {
            viewModel.isLoading.value = Event(true)
        } else {
            viewModel.showError(R.string.msg_no_internet)
        }
    }
}
