/*
 * Turns two supplied flows plus the view model's button state into HomeUiState values and feeds
 * them to a collector.
 */
package app.home

import com.brisavio.client.android.feature.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines [firstFlow], [secondFlow] and [HomeViewModel.buttonState] with
 * [HomeUiStateCombiner] and hands the latest value to [HomeUiStateCollector].
 */
class CombinedStateCollector(
    private val firstFlow: Flow<*>,
    private val secondFlow: Flow<*>,
    private val viewModel: HomeViewModel,
) {
    /**
     * Nothing is emitted until all three flows have produced a value, and collectLatest cancels a
     * still-running collector call once a newer state arrives.
     */
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        combine(firstFlow, secondFlow, viewModel.buttonState, HomeUiStateCombiner(null) as suspend (Any?, Any?, Any?) -> HomeUiState)
            .collectLatest(HomeUiStateCollector(viewModel, null) as suspend (HomeUiState) -> Unit)
    }
}
