/*
 * Loads IP information through the use case only when the repository has none yet, and can be
 * launched as a suspending block.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brisavio.client.android.feature.home.HomeViewModel

class EmptyValueRetryCoroutine(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = viewModel.getIpInfoUseCase.serverRepository
        val existing = repository.getIpInfo()
        // Both null and empty stored values trigger a fetch, and any other value skips it.
        if (existing.isNullOrEmpty()) {
            viewModel.getIpInfoUseCase.getIpInfo()
        }
    }
}
