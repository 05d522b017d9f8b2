/*
 * Fetches the latest version record through the view model's sync check use case and returns its
 * Result unchanged.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import app.vpn.data.LatestVersion

internal class LoadUserProfileJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(): Result<LatestVersion> {
        return viewModel.syncCheckUseCase.fetchLatestVersion()
    }
}
