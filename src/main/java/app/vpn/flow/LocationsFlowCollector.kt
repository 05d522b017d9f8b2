/*
 * Watches the locations view model's loading, selectedLocation and searchQuery flows together.
 * combine builds a new LocationsUiState through LocationFilterContinuation whenever any of them
 * emits, once each has emitted at least once. collectLatest hands each state to
 * FilteredResultContinuation and cancels work on the previous state when a newer one arrives.
 * LocationsFlowCollector wraps this as a coroutine block.
 */
package app.vpn.flow

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ui.locations.LocationsUiState
import kotlin.coroutines.Continuation

/** Started by LocationsViewModel as a coroutine block: keeps uiState3 filtered. */
class LocationsFlowCollector(private val viewModel: LocationsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LocationsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collectLocations(viewModel)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun collectLocations(viewModel: LocationsViewModel) {
        combine(
            viewModel.loading,
            viewModel.selectedLocation as kotlinx.coroutines.flow.Flow<List<*>>,
            viewModel.searchQuery as kotlinx.coroutines.flow.Flow<String>,
            LocationFilterContinuation(viewModel, null) as suspend (Boolean, List<*>, String) -> LocationsUiState,
        ).collectLatest(FilteredResultContinuation(viewModel, null) as suspend (LocationsUiState) -> Unit)
    }
