/*
 * Wraps the view model's device sync check as a suspending function of a scope, forwarding the
 * reload flag fixed at construction.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ForcedRefreshJob(
    private val viewModel: MainViewModel,
    private val forceReload: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.checkDeviceSync(forceReload)
    }
}
