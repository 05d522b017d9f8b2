/*
 * Requests app settings through the view model's account use case and returns that Result
 * unchanged.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel
import app.vpn.data.AppSetting

internal class LoadServerListJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(): Result<AppSetting> {
        return viewModel.accountUseCase.getAppSettings(20)
    }
}
