/*
 * Collects request-state events from the fragment's RegisterViewModel one at a time and hands each
 * event's value to a CheckAccountResultHandler created for that event.
 */
package app.register

import com.brisavio.client.android.feature.register.CheckAccountFragment
import com.brisavio.client.android.feature.register.RegisterViewModel
import event.Event

internal suspend fun CheckAccountFragment.checkAccountFlow() {
    (viewModel.value as RegisterViewModel).requestState.collect { event ->
        onEmailCheckState(event)
    }
}

private fun CheckAccountFragment.onEmailCheckState(event: Event<RequestState>) {
    CheckAccountResultHandler(this, 0).invoke(event.value)
}
