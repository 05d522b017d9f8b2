/*
 * Runs the register screen's single loading-state collector once the fragment's lifecycle reaches
 * STARTED, and pauses it while it is below that state.
 */
package app.register

import androidx.lifecycle.whenStarted
import com.brisavio.client.android.feature.register.RegisterFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun RegisterFragment.registerLaunch() {
    whenStarted {
        // registerLaunch returns only when this child collector ends, because whenStarted waits
        // for its children.
        launch { registerStateCollect() }
    }
}

/** The collector RegisterFragment launches on its view lifecycle. */
class RegisterLaunchCoroutine(private val fragment: RegisterFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.registerLaunch()
}
