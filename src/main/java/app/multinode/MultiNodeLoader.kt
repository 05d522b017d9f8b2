/*
 * Loads recent connects, then combines suggestions, recents and the chosen start and end locations
 * into MultiNodeUiState values that are handed to an emitter.
 */
package app.multinode

import app.vpn.data.MultiNodeConnect
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel
import com.brisavio.domain.model.Location
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
internal suspend fun MultiNodeViewModel.loadRecentMultiData() {
    loadRecentConnects()
    // No state is produced until all four flows have emitted, and a newer state cancels the emit
    // still pending for the previous one.
    combine(
        suggestedLocations, recentConnects, fromLocation, toLocation,
        UiStateCombiner(this, null) as suspend (List<Location>, List<MultiNodeConnect>, Location?, Location?) -> MultiNodeUiState,
    ).collectLatest(UiStateEmitter(this, null) as suspend (MultiNodeUiState) -> Unit)
}
