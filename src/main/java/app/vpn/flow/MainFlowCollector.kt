/*
 * Collects the main view model's recentLocations and hands each list to ItemsSubmitContinuation,
 * cancelling work on an older list when a newer one arrives.
 */
package app.vpn.flow

import com.brisavio.client.android.ui.activity.MainViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMainFlow(owner: LocationsDialogFragment) {




        @Suppress("UNCHECKED_CAST")
        (owner.mainViewModel.value as MainViewModel).recentLocations
            .collectLatest(ItemsSubmitContinuation(owner, null) as suspend (List<*>) -> Unit)
    }
