package ui.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Started by LocationsFragment in its view's lifecycle scope: feeds the country list to the list screen. */
class LocationsCollectJob(private val fragment: LocationsFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: LocationsFragment, continuation: Continuation<*>?) : this(fragment)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getMainViewModel().recentLocations
                .collectLatest(LocationsCollector(fragment, null) as suspend (List<*>) -> Unit)
        }
    }
}
