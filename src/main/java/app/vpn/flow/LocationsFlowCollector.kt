package app.vpn.flow

import com.brisavio.client.android.feature.locations_dialog.LocationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun collectLocations(viewModel: LocationsViewModel) {
        // The filter reruns when any of the three flows emits, once each has emitted at least
        // once. A newer result replaces an update still in progress.
        combine(
            viewModel.showFavoritesOnly,
            viewModel.selectedLocation,
            viewModel.searchQuery
        ) { showFavoritesOnly, selectedLocation, query ->
            viewModel.getFilteredLocations(
                showFavoritesOnly = showFavoritesOnly,
                selectedLocation = selectedLocation,
                query = query
            )
        }.collectLatest { filteredLocations ->
            viewModel.updateLocations(filteredLocations)
        }
    }
