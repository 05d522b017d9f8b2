package app.multinode

import app.result.Success
import com.brisavio.client.android.feature.multinode.MultiNodeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

private suspend fun MultiNodeViewModel.loadRecentMultiData() {
    loadRecentConnects()
    combine(suggestedLocation, recentConnects, fromLocation, toLocation) { fromStore, selectedHop, pingFrom, pingTo ->
        if ((pingFrom == null || pingTo == null) && (fromStore != null || selectedHop != null) ){
            UiState.ShowStateTypeAndResult(
                StateType.DataSuccess,
                Success(Pair(fromStore, selectedHop)),
            )
        } else {
            UiState.Idle
        }
    }.collectLatest(UiStateEmitter(this))
}
