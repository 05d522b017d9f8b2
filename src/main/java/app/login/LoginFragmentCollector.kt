/*
 * Runs observeLoginState only while the fragment's lifecycle is at least STARTED, and
 * LoginFragmentCollector wraps this as a suspend function of CoroutineScope.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brisavio.client.android.feature.login.LoginFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun LoginFragment.collectLoginFragment() {
    // Dropping below STARTED cancels the launched collection, and reaching STARTED again
    // relaunches it from the start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { observeLoginState() }
    }
}

/** The collector LoginFragment launches on its view lifecycle. */
class LoginFragmentCollector(private val fragment: LoginFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectLoginFragment()
}
