package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by the home screen once the chosen location is saved as the connect info: starts the tunnel. */
class SingleNodeConnectJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.vpnBehaviorManager.activeBehavior().connect()
}

/** Started by the home screen once the entry/exit pair is saved as the connect info: starts the tunnel. */
class MultiNodeConnectJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.vpnBehaviorManager.activeBehavior().connect()
}
