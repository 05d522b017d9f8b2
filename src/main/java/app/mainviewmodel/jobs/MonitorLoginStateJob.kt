/*
 * Fetches user info only while the device is marked synced, then emits it to the view model's user
 * info flow; a failed fetch emits nothing.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel

internal class MonitorLoginStateJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        if (!viewModel.isDeviceSynced.value) return
        val result = viewModel.userInfoUseCase.fetchUser()
        if (result.isFailure == false) {
            viewModel._userInfoState.emit(result.getOrNull())
        }
    }
}
