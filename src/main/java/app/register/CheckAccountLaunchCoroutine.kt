/*
 * Runs the check-account screen's two collectors once the fragment's lifecycle reaches STARTED,
 * and pauses them while it is below that state.
 */
package app.register

import androidx.lifecycle.whenStarted
import com.brisavio.client.android.feature.register.CheckAccountFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CheckAccountFragment.checkAccountLaunch() {
    whenStarted {
        // The two collectors are sibling children of the whenStarted block, so request-state and
        // loading events are handled side by side, and checkAccountLaunch returns only after both
        // end.
        launch { checkAccountFlow() }
        launch { checkAccountState() }
    }
}

/** The collectors CheckAccountFragment launches on its view lifecycle. */
class CheckAccountLaunchCoroutine(private val fragment: CheckAccountFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkAccountLaunch()
}
