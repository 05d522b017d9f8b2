package app.register

import com.brisavio.client.android.feature.register.RegisterFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisterFragment.registerStateCollect() {
    // collectLatest cancels an unfinished onAuthResult when a newer value arrives.
    viewModel.isLoading.collectLatest { event ->
        onAuthResult(event)
    }
}
