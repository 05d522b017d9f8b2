/*
 * Collects the main view model's loadingState2 flow and hands each emitted SplashUiState to a
 * SplashEventCollector bound to the splash fragment, so start suspends for as long as collection
 * runs.
 */
package app.splash

import com.brisavio.client.android.feature.splash.SplashFragment
import com.brisavio.client.android.ui.activity.MainViewModel

/**
 * 调度器：负责监听 ViewModel 的状态
 */
class MainFlowCollector(
    private val fragment: SplashFragment,
) {
    suspend fun start() {
        @Suppress("UNCHECKED_CAST")
        val onEvent = SplashEventCollector(fragment, null) as suspend (SplashUiState) -> Unit
        (fragment.mainViewModel.value as MainViewModel).loadingState2.collect { onEvent(it) }
    }
}
