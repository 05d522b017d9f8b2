package app.vpn.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchMainState(owner: LocationsDialogFragment) {
            // Collection runs only while the fragment is at least STARTED, is cancelled below
            // that, and restarts on return.
            owner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                {
                    collectMainFlow(owner)
                }
            )
        }
