/*
 * Collects loading events from RegisterViewModel with collectLatest and passes each one to a
 * RegisterNavigationCollector built for that event.
 */
package app.register

import com.brisavio.client.android.feature.register.RegisterFragment
import com.brisavio.client.android.feature.register.RegisterViewModel
import event.Event
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisterFragment.registerStateCollect() {
    (viewModel.value as RegisterViewModel).isLoading.collectLatest { event ->
        onAuthResult(event)
    }
}

private fun RegisterFragment.onAuthResult(event: Event<Boolean>) {
    RegisterNavigationCollector(this, null).invoke(event, null)
}
