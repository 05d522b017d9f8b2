/*
 * Feeds each connection state from the view model's behavior manager into a
 * ConnectionStateHandler, and can run directly or as a suspending block.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.handlers.ConnectionStateHandler
import com.brisavio.client.android.feature.home.HomeViewModel

class ConnectionStateCollector(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only the view model is kept.
     */
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.vpnBehaviorManager.connectionState.collect(ConnectionStateHandler(viewModel))
    }
}
