package app.register

import androidx.lifecycle.whenStarted
import com.brisavio.client.android.feature.register.RegisterFragment
import kotlinx.coroutines.launch

internal suspend fun RegisterFragment.registerLaunch() {
    // The collector runs only while started and pauses below STARTED.
    whenStarted {
        launch { registerStateCollect() }
    }
}
