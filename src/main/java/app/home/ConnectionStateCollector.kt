package app.home

import app.handlers.ConnectionStateHandler
import com.brisavio.client.android.feature.home.HomeViewModel

class ConnectionStateCollector(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // connectionState is assigned through value, so this collection runs until cancelled.
        viewModel.vpnBehaviorManager.connectionState.collect(ConnectionStateHandler(viewModel, 2))
    }
}
