/*
 * Ties the start-state collector to the fragment lifecycle so that it runs only while the fragment
 * is at least started.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brisavio.client.android.feature.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [HomeFragmentStartCollector] whenever the fragment's lifecycle is at least [Lifecycle.State.STARTED].
 */
class HomeLifecycleCollector(
    private val fragment: HomeFragment,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // repeatOnLifecycle launches a fresh block each time STARTED is reached, cancels it on
        // stop, and suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = HomeFragmentStartCollector(fragment, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
