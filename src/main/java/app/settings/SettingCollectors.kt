package app.settings

import com.brisavio.client.android.feature.setting.SettingViewModel
import com.brisavio.client.android.feature.setting.child_settings.ChangePasswordFragment
import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment
import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment
import event.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retry.ConnectState

// The collectors the settings screens' launchers start: each hands every value of one view-model
// flow to the screen's updater.

/** A password change that succeeded goes to [ChangePasswordResultHandler]. */
class ChangePasswordCollector(
    private val fragment: ChangePasswordFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as SettingViewModel
        viewModel.secondBoolState.collect { (ChangePasswordResultHandler(fragment, null) as suspend (Any?) -> Unit)(it) }
    }
}

/** The VPN state goes to the tools screen's header row. */
class ToolsSettingCollector(
    private val fragment: ToolsSettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as SettingViewModel).vpnBehaviorManager.connectionState.collect {
            (ToolsVpnStateUpdater(fragment, null) as suspend (Any?) -> Unit)(it)
        }
    }
}

/** The VPN state goes to the VPN settings screen's header row. */
class VpnStateCollector(
    private val fragment: VpnSettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as SettingViewModel).vpnBehaviorManager.connectionState.collect {
            (VpnSettingStateUpdater(fragment, null) as suspend (Any?) -> Unit)(it)
        }
    }
}

/** A protocol change made while the VPN is up reconnects it with the new protocol. */
class VpnSettingCollector(
    private val fragment: VpnSettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = (fragment.viewModel as SettingViewModel).vpnBehaviorManager
        (fragment.viewModel as SettingViewModel).boolState.collect { changed: Event<Boolean> ->
            if (changed.value && manager.connectionState.value != ConnectState.NOT_CONNECTED) {
                manager.activeBehavior().reconnect()
            }
        }
    }
}
