package app.multinode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

private suspend fun MultiNodeFragment.startCollectors() {
    // Collection stops when the fragment drops below STARTED and restarts each time it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collect the state from ViewModel
        mainVM.state.collectLatest(ItemsCollector(this@startCollectors))
    }
}
