package app.register

import com.brisavio.client.android.feature.register.CheckAccountFragment

internal suspend fun CheckAccountFragment.checkAccountFlow() {
    // Handles every event in order and suspends until the flow ends or is cancelled.
    viewModel.uiState5.collect { event ->
        onEmailCheckState(event)
    }
}
