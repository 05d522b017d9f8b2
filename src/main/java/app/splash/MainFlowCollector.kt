package app.splash

import com.brisavio.client.android.feature.splash.SplashFragment

/**
 * 调度器：负责监听 ViewModel 的状态
 */
class MainFlowCollector(
    private val fragment: SplashFragment,
) {
    /**
     * Suspends while loadingState2 emits, handing every value to one SplashEventCollector.
     */
    suspend fun start() {
        fragment.mainViewModel.loadingState2.collect(SplashEventCollector(fragment))
    }
}
