/*
 * Runs the account-deletion use case's logout. On success it refreshes locations, emits a
 * connected event and shows a success message; on failure it hands the error to the model.
 */
package app.mainviewmodel.jobs

import com.brisavio.client.android.R
import com.brisavio.client.android.ui.activity.MainViewModel
import event.Event

class DeleteAccountTask(private val model: MainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
    model.deleteAccountUseCase.logout().onSuccess {
        model.refreshLocations()
            model._isConnectedState.emit(Event(true))
        model.showSuccess(R.string.text_delete_account_success)
        }
            .onFailure {
                model.handleError(it)
            }
    }
}
