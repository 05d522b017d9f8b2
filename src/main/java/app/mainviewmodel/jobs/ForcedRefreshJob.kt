package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel

/**
 * Runs a device sync check, forcing a reload when forceReload is true.
 */
internal class ForcedRefreshJob(
    private val viewModel: MainViewModel,
    private val forceReload: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.checkDeviceSync(forceReload)
    }
}
