package app.vpn.flow

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMainFlow(owner: LocationsDialogFragment) {
        // collectLatest cancels the block for an older list when a newer one arrives, so only the
        // latest list reaches the view.
        owner.mainViewModel.recentLocationsFlow.collectLatest { recentLocations: List<Location> ->
            val isExpanded = owner.searchQuery.isEmpty()

            // A new adapter is built for each list so that showAsRecents matches the query at that
            // moment.
            val adapter = RecentLocationAdapter(
                showAsRecents = isExpanded,
                onLocationSelected = { selectedLocation ->
                    owner.mainViewModel.setDestination(selectedLocation)
                    owner.handleLocationSelection(selectedLocation)
                },
                onLocationRemove = { locationToRemove ->
                    owner.sharedPreferences.incrementSelectedCount(locationToRemove)
                    owner.mainViewModel.updateRecentLocations()
                    owner.updateRecentLocations()
                }
            )

            handleVisibility(owner, isExpanded)
            handleVisibility(owner, isExpanded, adapter, recentLocations)

            owner.binding.recentLayout.location.apply {
                layoutManager = LinearLayoutManager(owner.requireContext())
                this.adapter = adapter
            }

            adapter.submitList(recentLocations)
        }
    }
