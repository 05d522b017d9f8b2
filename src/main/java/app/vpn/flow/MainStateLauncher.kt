/*
 * Collects the main view model's recent locations only while the fragment is at least STARTED.
 * repeatOnLifecycle starts collectMainFlow on reaching STARTED, cancels it on dropping below,
 * restarts it on return, and suspends until the lifecycle is destroyed.
 */
package app.vpn.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by LocationsDialogFragment as a coroutine block in its lifecycle scope. */
class MainStateLauncher(private val owner: LocationsDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: LocationsDialogFragment, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = launchMainState(owner)
}

internal suspend fun launchMainState(owner: LocationsDialogFragment) {
            owner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                {
                    collectMainFlow(owner)
                }
            )
        }
