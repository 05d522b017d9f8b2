package app.mainviewmodel.jobs

import com.brisavio.client.android.ui.activity.MainViewModel

/**
 * Runs after the account changed (sign-in, sign-out, account settings): takes the stored user as
 * the signed-in state, then reloads the location list.
 */
internal class LocationRefreshTask(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        viewModel._userInfoState.emit(viewModel.userInfoUseCase.loadCachedUser())
        viewModel.checkDeviceSync(false)
    }
}
