package app.setting.action

import model.ServerFilter
import app.ui.state.BooleanValue
import com.brisavio.client.android.feature.setting.SettingViewModel
import kotlinx.coroutines.delay

class SelectProtocolAction(
    private val viewModel: SettingViewModel,
    private val protocolType: ServerFilter
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(300)
        val curProtocol = viewModel.settingUseCase.getProtocol()
        val defProtocol = viewModel.getDefaultProtocolUseCase

        // isChanged compares the picked protocol with the default one when RECOMMENDED is stored, and
        // RECOMMENDED compares the stored protocol with the default. Otherwise it compares the
        // pick with the stored protocol.
        val isChanged = when (curProtocol) {
            ServerFilter.RECOMMENDED -> {
                protocolType != defProtocol.getProtocol()
            }
            else -> {
                if (protocolType == ServerFilter.RECOMMENDED)
                    viewModel.settingUseCase.getProtocol() != defProtocol.getProtocol()
                else protocolType != viewModel.settingUseCase.getProtocol()

            }
        }
        val settingUseCase = viewModel.settingUseCase
        val protocolName = protocolType.name
        // The new protocol is saved by enum name whether or not isChanged is true.
        settingUseCase.settingRepository.prefs.putString("KEY_PROTOCOL_TYPE", protocolName)
        viewModel.boolStateFlow.value = BooleanValue(value = isChanged)
    }
}
