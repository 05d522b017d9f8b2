package app.multinode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Started by MultiNodeFragment as a coroutine block in its view's lifecycle scope. */
class StartCollectors(private val fragment: MultiNodeFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: MultiNodeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.startCollectors()
}

@Suppress("UNCHECKED_CAST")
private suspend fun MultiNodeFragment.startCollectors() {
    // Collection stops when the fragment drops below STARTED and restarts each time it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collect the state from ViewModel
        getMainViewModel().recentLocations.collectLatest(ItemsCollector(this@startCollectors, null) as suspend (List<*>) -> Unit)
    }
}
