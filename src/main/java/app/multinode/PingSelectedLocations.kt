package app.multinode

import com.brisavio.client.android.feature.multinode.MultiNodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by MultiNodeActions as a coroutine block in the view model's scope. */
class PingSelectedLocations(private val model: MultiNodeViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(model: MultiNodeViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.pingSelectedLocations()
}

private suspend fun MultiNodeViewModel.pingSelectedLocations() {
    // Both ends must be chosen, or nothing is recorded and no connection starts.
    val startLocation = fromLocation.value ?: return
    val server = toLocation.value ?: return
    saveConnectMultiNodeUseCase(startLocation.id, server.id)
    // Connect to the end location, routed through the start location
    connector.connect(server, null, startLocation.id, null, false)
}
