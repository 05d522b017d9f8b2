/*
 * Collects loading events from RegisterViewModel with collectLatest and routes each one to a
 * CheckAccountNavigationCollector.
 */
package app.register

import com.brisavio.client.android.feature.register.CheckAccountFragment
import com.brisavio.client.android.feature.register.RegisterViewModel
import event.Event
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CheckAccountFragment.checkAccountState() {
    (viewModel.value as RegisterViewModel).isLoading.collectLatest { event ->
        onAuthResult(event)
    }
}

private fun CheckAccountFragment.onAuthResult(event: Event<Boolean>) {
    // A new collector is built for every event, and none is kept between events.
    CheckAccountNavigationCollector(this, null).invoke(event, null)
}
