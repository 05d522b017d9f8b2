package app.home

import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.feature.home.HomeViewModel
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observes [HomeViewModel.isLoading] and forwards value changes to [HomeClickHandler].
 */
class HomeStateCollector(
    private val fragment: HomeFragment,
) {
    /**
     * Collecting a StateFlow never completes, so this suspends until the calling scope is
     * cancelled.
     */
    suspend fun run() {
        fragment.homeViewModel.isLoading
            .asStateFlow()
            .collect(HomeClickHandler(fragment, 0))
    }
}
