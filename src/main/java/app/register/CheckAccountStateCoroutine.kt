package app.register

import com.brisavio.client.android.feature.register.CheckAccountFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CheckAccountFragment.checkAccountState() {
    // collectLatest cancels an unfinished onAuthResult when a newer value arrives.
    viewModel.isLoading.collectLatest { event ->
        onAuthResult(event)
    }
}
