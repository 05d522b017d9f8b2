package app.handlers

import androidx.lifecycle.viewModelScope
import app.home.ConnectionTimerCoroutine
import com.brisavio.client.android.feature.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import retry.ConnectState

/** Runs the home screen's connected-time counter while the VPN is connected, and zeroes it once it is not. */
class ConnectionStateHandler(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            ConnectState.CONNECTED -> if (viewModel.job?.isActive != true) {
                viewModel.job = viewModel.viewModelScope.launch { ConnectionTimerCoroutine(viewModel).run() }
            }
            ConnectState.NOT_CONNECTED -> {
                viewModel.job?.cancel()
                viewModel.usageTime.value = 0L
            }
            else -> {}
        }
    }
}
