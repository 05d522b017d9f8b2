/*
 * Refreshes the session through the sign-out use case. On success it refreshes locations, emits a
 * connected event, turns off a stored boolean preference and shows a success message.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.R
import com.brisavio.client.android.ui.activity.MainViewModel
import event.Event

class SignOutJob(
    private val viewModel: MainViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = viewModel.userSignOutUseCase.refreshSession()
        if (result.isFailure == false) {
            viewModel.refreshLocations()
            viewModel._isConnectedState.emit(Event(true))
            val settingPreferences = viewModel.settingUseCase.settingRepository.preferenceStore
            settingPreferences.putBoolean("KEY_IS_ENABLE_DARK_WEB_MONITOR", false)
            viewModel.showSuccess(R.string.text_sign_out_success)
        }
        // Only a failed result carries an exception, so errors reach handleError without running
        // the success steps above.
        result.exceptionOrNull()?.let { error ->
            viewModel.handleError(error)
        }
    }
}
