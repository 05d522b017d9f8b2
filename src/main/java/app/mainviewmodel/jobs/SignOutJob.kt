package app.mainviewmodel.jobs

import com.brisavio.client.android.R
import com.brisavio.client.android.ui.activity.MainViewModel
import app.model.BooleanValue
import app.prefs.PreferenceStore

internal class SignOutJob(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.userSignOutUseCase()
        // On success, locations are refreshed and the dark web monitor flag is cleared before the
        // success message is shown.
        if (result.isFailure == false) {
            viewModel.refreshLocations()
            viewModel.isConnectedState.emit(BooleanValue(true))
            val settingPreferences = viewModel.settingUseCase.repository.preferences
            PreferenceStore.putBoolean(settingPreferences, "KEY_IS_ENABLE_DARK_WEB_MONITOR", false)
            viewModel.showSuccess(R.string.text_sign_out_success)
        }
        // Failures skip all sign-out cleanup and go to the shared error handler.
        result.exceptionOrNull()?.let { error ->
            viewModel.handleError(error)
        }
    }
}
