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
import flowext.toStateFlow
import jobs.LocationRefreshTask
import app.mainviewmodel.jobs.RefreshTask
import app.mainviewmodel.jobs.StartupTask
import app.mainviewmodel.jobs.SyncSettingsJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retry.ConnectState
import app.vpn.service.VpnConnectionManager
import app.splash.InitState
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
    private val userSignOutUseCase: RefreshSessionUseCase,
    private val userInfoUseCase: GetUserUseCase,
    private val vpnBehaviorManager: VpnConnectionManager,
    private val getIpInfoUseCase: GetIpInfoUseCase,
    private val getLocationsUseCase: GetLocationListUseCase,
    private val getRecommendLocationUseCase: GetRecommendLocationUseCase,
    private val saveCurrentServerUseCase: ConnectUseCase,
    private val getCurrentServerUseCase: ServerConnectUseCase,
    private val connectivityObserver: NetworkMonitor,
    private val settingUseCase: VpnSettingsReader,
    private val checkSyncDeviceUseCase: SyncDeviceIdUseCase,
    private val syncDeviceUseCase: GetVpnStateUseCase,
    private val deleteAccountUseCase: LogoutUseCase,
    private val accountUseCase: GetAppSettingsUseCase?,
    private val getLastChangeUseCase: GetLastChangeUseCase,
    private val saveLastChangeSettingUseCase: SaveLastChangeSettingUseCase,
    private val syncCheckUseCase: CheckLatestVersionUseCase?
) : MessageViewModel() {

    /**
     * Seeded synchronously from the cached user, so userInfoState holds a value before any refresh
     * finishes.
     */
    private val _userInfoState = MutableStateFlow(userInfoUseCase.loadCachedUser())
    val userInfoState = _userInfoState.asStateFlow()

    /**
     * These derived flows start as false and follow userInfoState while viewModelScope is active.
     */
    private val _isVpnConnected = _userInfoState.map(UserInfoMapper::hasSession).toStateFlow(viewModelScope, false)
    val isVpnConnected get() = _isVpnConnected

    private val _isDeviceSynced = _userInfoState.map(UserInfoMapper::isDeviceSynced).toStateFlow(viewModelScope, false)
    val isDeviceSynced get() = _isDeviceSynced

    private val _isConnectedState = MutableStateFlow(Event(false))
    val isConnectedState = _isConnectedState.asStateFlow()

    private val _selectedCity = MutableStateFlow(Event<City?>(null))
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

    private val _recentLocations = MutableStateFlow(arrayListOf<Location>())
    val recentLocations = _recentLocations

    private val loadingState2 = MutableStateFlow(InitState)

    init {
        viewModelScope.launch {
            StartupTask(this@MainViewModel)
        }
    }

    /**
     * Runs the task on Dispatchers.IO and suspends the caller until it returns.
     */
    private suspend fun checkDeviceSync(activityCheck: Boolean) = withContext(Dispatchers.IO) {
        RefreshTask(this@MainViewModel, activityCheck)
    }

    private suspend fun refreshUserInfo() = withContext(Dispatchers.IO) {
        SyncSettingsJob(this@MainViewModel)
    }

    /**
     * Local state is updated before the selection is passed to connect. The server id comes from
     * the city.
     */
    fun selectLocation(city: City, location: Location) {
        _selectedCity.value = Event(city)
        _selectedLocation.value = location
        _connectionEvent.value = ConnectTypeSingle(city, location)
        saveCurrentServerUseCase.connect(location, city, serverId = city.serverId)
    }

    /**
     * The exit node is passed as the location with no city, and the entry node's id fills the
     * server-id argument.
     */
    fun selectMultiNodeConnect(multiNodeConnect: MultiNodeConnect) {
        _multiNodeConnect.value = multiNodeConnect
        _connectionEvent.value = ConnectTypeMulti(multiNodeConnect)
        saveCurrentServerUseCase.connect(multiNodeConnect.exitNode, null, multiNodeConnect.entryNode.id)
    }

    /**
     * CONNECTING is handled like CONNECTED, so a tap during an attempt disconnects. Every other
     * state connects.
     */
    fun toggleVpn() = vpnBehaviorManager.run {
        when (connectionState.value) {
            ConnectState.CONNECTED -> activeBehavior().onDisconnect()
            ConnectState.CONNECTING -> activeBehavior().onDisconnect()
            else -> activeBehavior().onConnect()
        }
    }


    /**
     * Each call launches a separate coroutine on Dispatchers.IO, and repeated calls are not
     * merged.
     */
    fun refreshLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            LocationRefreshTask(this@MainViewModel)
        }
    }
}
