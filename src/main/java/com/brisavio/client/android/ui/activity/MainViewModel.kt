/*
 * Activity-wide view model that keeps user, selection and connection state as flows and forwards
 * connect and disconnect requests to the VPN connection manager. The login and device-sync flags
 * are mapped from _userInfoState, so writing that one flow updates both. Startup work is launched
 * in init. Device sync, settings sync and location refresh are handed to task helpers that receive
 * this view model, which is why several mutable flows are internal rather than private.
 */
package com.brisavio.client.android.ui.activity

import androidx.lifecycle.viewModelScope
import app.callbacks.UserInfoMapper
import app.auth.usecase.GetUserUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.RefreshSessionUseCase
import app.ui.base.MessageViewModel
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location
import connectivity.NetworkMonitor
import event.ConnectTypeMulti
import event.ConnectTypeSingle
import event.ConnectionTypeEvent
import event.Event
import app.mainviewmodel.jobs.LocationRefreshTask
import app.mainviewmodel.jobs.SyncSettingsJob
import app.mainviewmodel.jobs.refreshTask
import app.mainviewmodel.jobs.startupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retry.ConnectState
import app.vpn.service.VpnConnectionManager
import app.splash.InitState
import app.splash.SplashUiState
import app.usecase.CheckLatestVersionUseCase
import app.usecase.GetAppSettingsUseCase
import app.usecase.GetIpInfoUseCase
import usecase.GetLastChangeUseCase
import app.usecase.GetLocationListUseCase
import app.usecase.GetRecommendLocationUseCase
import usecase.SaveLastChangeSettingUseCase
import app.usecase.VpnSettingsReader
import app.usecase.vpn.ConnectUseCase
import app.usecase.vpn.GetVpnStateUseCase
import app.usecase.vpn.ServerConnectUseCase
import app.usecase.vpn.SyncDeviceIdUseCase
import app.vpn.data.MultiNodeConnect

class MainViewModel(
    @JvmField val userSignOutUseCase: RefreshSessionUseCase,
    @JvmField val userInfoUseCase: GetUserUseCase,
    @JvmField val vpnBehaviorManager: VpnConnectionManager,
    @JvmField val getIpInfoUseCase: GetIpInfoUseCase,
    @JvmField val getLocationsUseCase: GetLocationListUseCase,
    @JvmField val getRecommendLocationUseCase: GetRecommendLocationUseCase,
    @JvmField val saveCurrentServerUseCase: ConnectUseCase,
    @JvmField val getCurrentServerUseCase: ServerConnectUseCase,
    @JvmField val connectivityObserver: NetworkMonitor,
    @JvmField val settingUseCase: VpnSettingsReader,
    @JvmField val checkSyncDeviceUseCase: SyncDeviceIdUseCase,
    @JvmField val syncDeviceUseCase: GetVpnStateUseCase,
    @JvmField val deleteAccountUseCase: LogoutUseCase,
    @JvmField val accountUseCase: GetAppSettingsUseCase,
    @JvmField val getLastChangeUseCase: GetLastChangeUseCase,
    @JvmField val saveLastChangeSettingUseCase: SaveLastChangeSettingUseCase,
    @JvmField val syncCheckUseCase: CheckLatestVersionUseCase
) : MessageViewModel() {

    /**
     * Seeded synchronously from the cached user, so observers have a value before any refresh
     * runs.
     */
    internal val _userInfoState = MutableStateFlow(userInfoUseCase.loadCachedUser())
    val userInfoState = _userInfoState.asStateFlow()

    /**
     * Shared eagerly in viewModelScope, so collection starts at construction. It reads false only
     * until the first mapped value arrives. It is published as isLoggedIn.
     */
    private val _isVpnConnected = _userInfoState.map(UserInfoMapper::hasSession).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField
    val isLoggedIn = _isVpnConnected

    /**
     * Same eager mapping as above, using the device-sync check on the same user state.
     */
    private val _isDeviceSynced = _userInfoState.map(UserInfoMapper::isDeviceSynced).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField
    val isDeviceSynced = _isDeviceSynced

    internal val _isConnectedState = MutableStateFlow(Event(false))
    val isConnectedState = _isConnectedState.asStateFlow()

    private val _selectedCity = MutableStateFlow(Event<City?>(null))
    /**
     * The getter returns the mutable flow itself, as do the getters below.
     */
    val selectedCity get() = _selectedCity

    private val _selectedLocation = MutableStateFlow<Location?>(null)
    val selectedLocation get() = _selectedLocation

    private val _multiNodeConnect = MutableStateFlow<MultiNodeConnect?>(null)
    val multiNodeConnect get() = _multiNodeConnect

    /**
     * Starts as a single-node event with no city or location, not as null.
     */
    private val _connectionEvent = MutableStateFlow<ConnectionTypeEvent?>(ConnectTypeSingle(null, null))
    val connectionEvent get() = _connectionEvent

    private val _recentLocations = MutableStateFlow<List<Location>>(emptyList())
    val recentLocations = _recentLocations

    @JvmField
    val loadingState2 = MutableStateFlow<SplashUiState>(InitState.INSTANCE)

    init {
        viewModelScope.launch {
            startupTask(this@MainViewModel)
        }
    }

    /**
     * Moves refreshTask onto the IO dispatcher and suspends the caller until it finishes;
     * activityCheck is forwarded unchanged.
     */
    internal suspend fun checkDeviceSync(activityCheck: Boolean) = withContext(Dispatchers.IO) {
        refreshTask(this@MainViewModel, activityCheck)
    }

    internal suspend fun refreshUserInfo() = withContext(Dispatchers.IO) {
        // Builds the job around this view model and runs it at once through its invoke operator.
        SyncSettingsJob(this@MainViewModel)()
    }

    /**
     * The selection flows and the connection event are set before connect is called. The city's
     * serverId is passed, the entry argument is null and the final flag is false.
     */
    fun selectLocation(city: City, location: Location) {
        _selectedCity.value = Event(city)
        _selectedLocation.value = location
        _connectionEvent.value = ConnectTypeSingle(city, location)
        saveCurrentServerUseCase.connect(location, city, null, city.serverId, false)
    }

    /**
     * The exit node is passed as the location with no city, and the entry node's id fills the
     * entry-country argument.
     */
    fun selectMultiNodeConnect(multiNodeConnect: MultiNodeConnect) {
        // Leaves _selectedCity and _selectedLocation untouched, so they keep the last single-node
        // choice.
        _multiNodeConnect.value = multiNodeConnect
        _connectionEvent.value = ConnectTypeMulti(multiNodeConnect)
        saveCurrentServerUseCase.connect(multiNodeConnect.exitNode, null, multiNodeConnect.entryNode.id, null, false)
    }

    /**
     * Reads the state once. CONNECTED and CONNECTING both disconnect, so a tap while connecting
     * cancels the attempt. Every other state connects. The manager chooses which behavior receives
     * the call.
     */
    fun toggleVpn() = vpnBehaviorManager.run {
        when (connectionState.value) {
            ConnectState.CONNECTED -> activeBehavior().disconnect()
            ConnectState.CONNECTING -> activeBehavior().disconnect()
            else -> activeBehavior().connect()
        }
    }


    fun refreshLocations() {
        // Returns at once. The refresh runs on IO inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            LocationRefreshTask(this@MainViewModel)()
        }
    }
}
