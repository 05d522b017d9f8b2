/*
 * A suspend lambda that sends the password change for the given key and value, signalling success
 * as true on secondBoolStateFlow and routing any failure to handleError.
 */
package app.setting.action

import app.ui.state.BooleanValue
import com.brisavio.client.android.feature.setting.SettingViewModel

class CheckSettingAction(
    private val viewModel: SettingViewModel,
    private val settingKey: String,
    private val settingValue: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val taskResult = viewModel.userChangePasswordUseCase.updatePassword(settingKey, settingValue)
        taskResult.onSuccess {
            viewModel.secondBoolStateFlow.emit(BooleanValue(value = true))
        }
        taskResult.onFailure {
            viewModel.handleError(it)
        }
    }
    
}
