package app.register

import androidx.lifecycle.whenStarted
import com.brisavio.client.android.feature.register.CheckAccountFragment
import kotlinx.coroutines.launch

internal suspend fun CheckAccountFragment.checkAccountLaunch() {
    // Both collectors run side by side, and are paused while the lifecycle is below STARTED.
    whenStarted {
        launch { checkAccountFlow() }
        launch { checkAccountState() }
    }
}
