package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brisavio.client.android.feature.login.LoginFragment
import kotlinx.coroutines.launch

private suspend fun LoginFragment.collectLoginFragment() {
    // Collection stops below STARTED and restarts each time the fragment returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeLoginState() }
    }
}
