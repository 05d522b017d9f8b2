/*
 * Requests a verification email and reports its progress as ActionState values on the view model's
 * autoConnectStateFlow. LOADING is emitted before the call, then SUCCESS carrying the result's
 * nextTime or ERROR once it ends. Each outcome is paired with a success or default error message
 * resource shown through the view model, and the flow is updated before that message.
 */
package app.setting.action

import app.ui.state.BooleanValue
import com.brisavio.client.android.R
import com.brisavio.client.android.feature.setting.SettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendVerifyCodeAction(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.autoConnectStateFlow.emit(
            BooleanValue(value = ActionState(actionType = ConnectVpnContinuation.LOADING))
        )
        val condition = viewModel.userVerifyUseCase.verifyEmail()
        condition.onSuccess {
            // data is null when the call succeeds with a null body, because nextTime is read
            // through a safe call.
            viewModel.autoConnectStateFlow.emit(
                BooleanValue(
                    value = ActionState(
                        actionType = ConnectVpnContinuation.SUCCESS,
                        data = it?.nextTime
                    )
                )
            )
            viewModel.showSuccess(R.string.text_msg_send_verify_success)
        }.onFailure {
            viewModel.autoConnectStateFlow.emit(
                BooleanValue(value = ActionState(actionType = ConnectVpnContinuation.ERROR))
            )
            viewModel.showError(R.string.default_error_msg)
        }
    }
}
