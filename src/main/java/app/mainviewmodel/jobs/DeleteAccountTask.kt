package app.mainviewmodel.jobs

import com.brisavio.client.android.R
import com.brisavio.client.android.ui.activity.MainViewModel
import event.BooleanValue

internal suspend fun deleteAccountTask(model: MainViewModel) {
    // On success, locations are reloaded and connected state is set before the message is shown.
    // Failures go to handleError.
    model.deleteAccountUseCase.logout().onSuccess {
        model.refreshLocations()
        model.isConnectedState.emit(BooleanValue(true))
        model.showSuccess(R.string.text_delete_account_success)
    }
        .onFailure {
            model.handleError(it)
        }
}
