/*
 * Starts the main view model's background work in viewModelScope: a connectivity watcher, a first
 * user-info refresh, collectors for recent locations and VPN state, a device-sync check, and
 * login-state monitoring.
 */
package app.mainviewmodel.jobs

import androidx.lifecycle.viewModelScope
import com.brisavio.client.android.ui.activity.MainViewModel
import connectivity.NetworkState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.splash.RetryLaterState
import retry.ConnectState

internal suspend fun startupTask(model: MainViewModel) {
    val flow = model.connectivityObserver.observe()
        .distinctUntilChanged()
    val allLocs = model.recentLocations

    model.viewModelScope.launch {
        // Only a switch to Available while loading sits in the retry-later state triggers a new
        // refresh. distinctUntilChanged drops repeated statuses.
        flow.collectLatest { status ->
            if (status == NetworkState.Available &&
                model.loadingState2.value == RetryLaterState.INSTANCE
            ) {
                model.refreshUserInfo()
            }
        }
    }

    model.refreshUserInfo()

    model.viewModelScope.launch {
        allLocs.collectLatest { locations ->
            recentLocationsCollector(model, locations)
        }
    }

    model.viewModelScope.launch {
        // The cast throws if the manager emits anything other than a ConnectState.
        model.vpnBehaviorManager.connectionState.collectLatest { vpnState ->
            connectVpn(model, vpnState as ConnectState)
        }
    }
    // A false or null answer counts as unchecked, so the VPN state is then fetched.
    val isCheckedSync = model.checkSyncDeviceUseCase.isSyncDeviceId() == true
    if (!isCheckedSync)
        model.syncDeviceUseCase.getVpnState()

    model.viewModelScope.launch {
        MonitorLoginStateJob(model)()
    }
}
