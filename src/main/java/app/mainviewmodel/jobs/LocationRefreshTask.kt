package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel

/** Reloads the location list after the account changed (sign-in, sign-out, account settings). */
internal class LocationRefreshTask(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        viewModel.checkDeviceSync(false)
    }
}
