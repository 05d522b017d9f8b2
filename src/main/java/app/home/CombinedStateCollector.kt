package app.home

import app.state.SettingStateHolder
import com.brisavio.client.android.feature.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines [firstFlow], [secondFlow] and [HomeViewModel.buttonState] with
 * [HomeUiStateCombiner] and hands the latest value to [HomeUiStateCollector].
 */
class CombinedStateCollector(
    private val firstFlow: SettingStateHolder,
    private val secondFlow: Flow<*>,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val flows =
            arrayOf(
                firstFlow,
                secondFlow,
                viewModel.buttonState,
            )
        // combine emits only after each of the three flows has emitted once; collectLatest cancels
        // a still-running handler when a newer value arrives.
        combine(*flows, transform = HomeUiStateCombiner())
            .collectLatest(HomeUiStateCollector(viewModel))
    }
}
