/*
 * Runs MainFlowCollector each time the splash fragment's view reaches STARTED. repeatOnLifecycle
 * cancels the collection when the view drops below STARTED, restarts it on return, and keeps
 * launch suspended until the view is destroyed.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brisavio.client.android.feature.splash.SplashFragment

/**
 * 初始化主要逻辑
 */
class MainFlowLauncher(
    private val fragment: SplashFragment,
) {
    suspend fun launch() {
        val onInit = MainFlowCollector(fragment)
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onInit.start() }
    }
}
