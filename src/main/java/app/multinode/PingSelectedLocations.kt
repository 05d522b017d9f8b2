package app.multinode

import app.servers.UpdateRecentMultiConnect
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel

private suspend fun MultiNodeViewModel.pingSelectedLocations() {
    // Both ends must be chosen, or nothing is recorded and no connection starts.
    val startLocation = fromLocation.value ?: return
    val server = toLocation.value ?: return
    app.servers.UpdateRecentMultiConnect(startLocation.id, server.id)
    // Connect to the end location, routed through the start location
    connectUseCase(server, null, startLocation.id)
}
