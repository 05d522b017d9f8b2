package app.home

import android.net.ConnectivityManager
import app.model.BooleanValue
import app.network.AutoConnectNotice
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.home.HomeViewModel
import retry.ConnectState
import retry.ConnectionStatistics
import retry.RetryProbe

class ConnectivityCheckCoroutine(
    private val viewModel: HomeViewModel,
    private val connectivityManager: ConnectivityManager,
) {
    suspend fun run() {
        // While the VPN is active, this either shows the notice or tears the connection down;
        // otherwise it probes connectivity.
        if (viewModel.vpnBehaviorManager.isVpnActive()) {
            if (AutoConnectNotice.shouldShow(
                    connectivityManager,
                    viewModel.settingUseCase.killSwitchMode(),
                )
            ) {
                viewModel.showError(R.string.msg_disable_auto_connect)
            } else {
                viewModel.job?.cancel()
                viewModel.usageTime.value = 0.toLong()
                // usageTime is zeroed and the job cancelled before disconnecting, and state and
                // statistics are reset directly afterwards.
                viewModel.vpnBehaviorManager.activeBehavior().disconnect()
                viewModel.vpnBehaviorManager.connectionState.value = ConnectState.NOT_CONNECTED
                viewModel.vpnBehaviorManager.statistics.value = ConnectionStatistics()
            }
        } else if (RetryProbe.probe()) {
            // HomeStateCollector observes this flag and forwards the change.
            viewModel.isLoading.value = BooleanValue(true)
        } else {
            viewModel.showError(R.string.msg_no_internet)
        }
    }
}
