/*
 * Forwards the content of isLoading events, such as the one ConnectivityCheckCoroutine posts, to a
 * new HomeClickHandler.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brisavio.client.android.feature.home.HomeFragment
import com.brisavio.client.android.feature.home.HomeViewModel
import event.Event
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observes [HomeViewModel.isLoading] and forwards value changes to [HomeClickHandler].
 */
class HomeStateCollector(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: HomeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Read as a StateFlow, the collector sees the current value first and then only values
        // unequal to the previous one; a null content result skips the handler.
        fragment.viewModel.isLoading
            .asStateFlow()
            .collect { event -> (event as Event<*>).getContentIfNotHandled()?.let { HomeClickHandler(fragment, 0).invoke(it) } }
    }
}
