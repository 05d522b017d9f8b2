package com.brisavio.client.android.vpn.wireguard

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service.START_NOT_STICKY
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import app.vpn.service.VpnServiceBase
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import com.brisavio.client.android.R
import com.brisavio.client.android.vpn.manager.InternetService
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Attribute
import com.wireguard.config.BadConfigException
import com.wireguard.config.BadConfigException.Location
import com.wireguard.config.BadConfigException.Section
import com.wireguard.config.Config
import com.wireguard.config.InetAddresses as HostParser
import com.wireguard.config.InetEndpoint
import com.wireguard.config.InetNetwork as IpNetwork
import com.wireguard.config.Interface
import com.wireguard.config.ParseException
import com.wireguard.config.Peer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyFormatException
import com.wireguard.crypto.KeyPair
import app.usecase.GetRecommendLocationUseCase
import app.usecase.VpnSettingsReader
import model.ServerFilter
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.vpn.data.AppState
import app.vpn.data.ConnectInfo
import app.vpn.data.WgConfigState
import network.NetworkChangeCallback
import retry.ErrorState
import retry.RetryProbe
import app.usecase.vpn.ConfigUseCase
import app.usecase.vpn.GetVpnStateUseCase
import app.usecase.vpn.GetWgConfigUseCase
import app.usecase.vpn.ServerConnectUseCase
import app.usecase.vpn.SessionUseCase
import app.usecase.vpn.SettingsUseCase
import app.usecase.vpn.SyncDeviceIdUseCase
import app.vpn.service2.AsyncDisconnectTask
import app.vpn.service2.ConnectVpnJob
import app.vpn.service2.DelayedDisconnectTask
import app.vpn.service2.DisconnectWireguardTask
import app.vpn.service2.RetryAction
import app.vpn.service2.SafeRunJob
import app.vpn.service2.ServiceProvider
import app.vpn.service2.VpnState
import app.vpn.service2.VpnStateBridge
import app.vpn.service2.VpnStateMachine

class WireguardService : VpnServiceBase(1) {

    // Lazily created WireGuard backend (GoBackend).
    val goBackend: Backend by lazy {
        // This is created lazily because the service's Context is not usable until the framework
        // attaches it, after construction.
        ServiceProvider(this, 0).provide() as Backend
    }

    // VPN settings
    lateinit var settingUseCase: VpnSettingsReader

    // Recommended server
    lateinit var getRecommendLocationUseCase: GetRecommendLocationUseCase

    // Config
    lateinit var configUseCase: ConfigUseCase

    // User default protocol
    lateinit var getDefaultProtocolUseCase: SettingsUseCase

    // Auth
    lateinit var sessionUseCase: SessionUseCase

    // Sync Device Id Use Case
    lateinit var syncDeviceIdUseCase: SyncDeviceIdUseCase

    // Get VPN State Use Case
    lateinit var getVpnStateUseCase: GetVpnStateUseCase

    // Get Current Location for VPN
    lateinit var getCurrentServerUseCase: ServerConnectUseCase

    // Get WireGuard Config for VPN
    lateinit var getWgConfigUseCase: GetWgConfigUseCase

    // Coroutine scope for application-wide operations.
    lateinit var applicationScope: CoroutineScope

    // Job for observing VPN state changes asynchronously.
    @JvmField
    var statusJob: Job? = null

    // Job representing an active retry mechanism.
    @JvmField
    var retryJob: Job? = null

    // Job responsible for handling VPN disconnection asynchronously.
    // Cancelled when disconnect flows are replaced.
    @JvmField
    var disconnectJob: Job? = null

    // Job that monitors the active VPN connection.
    @JvmField
    var connectWatchJob: Job? = null

    // Job representing a connection attempt.
    private var connectJob: Job? = null

    // Counter for tracking how many connection attempts have been made.
    // Attempts stop after three failures.
    @JvmField
    var retryCount = 0

    // Connectivity Manager
    val connectivityManager: ConnectivityManager by lazy {
        // getSystemService needs the attached base context, so the lookup is deferred until first
        // use.
        getSystemService(ConnectivityManager::class.java)
    }

    // Notification Manager
    val notificationManager: NotificationManager by lazy {
        getSystemService(NotificationManager::class.java)
    }

    // Notification Builder
    val notificationBuilder: NotificationCompat.Builder by lazy {
        // On Android 8 and later, this channel ID must name a channel that already exists, or the
        // notification is not shown.
        ServiceProvider(this, 2).buildNotification()
    }

    // Error Notification Builder
    val errorNotificationBuilder: NotificationCompat.Builder by lazy {
        ServiceProvider(this, 3).buildNotification()
    }

    // Current VPN connection type / retry action.
    // Initially set to CONNECT, updated to the type passed to connect()
    // (RECONNECT, RETRY, etc.).
    var connectType = RetryAction.CONNECT

    // The tunnel handed to the WireGuard backend.
    val tunnel = VpnStateMachine(this)


    // NetworkRequest describes the conditions under which your app
    // wants to be notified about available networks.
    val networkRequest: NetworkRequest = NetworkRequest.Builder()

        // Require internet capability — the network must provide access to external
        // resources (it should not be just a local connection).
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // Only request networks that use Wi-Fi or cellular transport.
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

        // Build the immutable NetworkRequest.
        .build()

    // Registered to wait for a usable network when the connection check fails.
    val networkCallback = NetworkChangeCallback(this, 2)

    override fun onCreate() {
        super.onCreate()
        // A pendingStart left over from an earlier instance is cleared on creation.
        pendingStart.compareAndSet(true, false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // This only refreshes the title and actions while running is true. The builder is passed
        // to startForeground either way.
        updateNotification()
        // startForeground runs before the action is handled, even for a disconnect. A service
        // started as a foreground service must promote itself promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
            )
        } else {
            startForeground(NOTIFICATION_ID, notificationBuilder.build())
        }
        when (intent?.action) {
            ACTION_CONNECT_VPN -> connect(RetryAction.CONNECT)
            ACTION_RECONNECT_VPN -> connect(RetryAction.RECONNECT)
            ACTION_DISCONNECT_VPN -> shutdown()
        }

        // START_NOT_STICKY: If the system kills the service under memory pressure,
        // do NOT recreate it automatically.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The tunnel is stopped only if some state other than DISCONNECTED is still published.
        if (VpnStateBridge.currentState.get() != VpnState.DISCONNECTED) {
            stopTunnel()
        }
        running.compareAndSet(true, false)
        pendingStart.compareAndSet(true, false)
        notificationManager.cancel(NOTIFICATION_ID)
        // The GoBackend VpnService is stopped here as well, so the tunnel service does not outlive
        // this one.
        stopService(Intent(this, GoBackend.VpnService::class.java))
        super.onDestroy()
    }

    fun connect(connectType: RetryAction) {
        // RECOMMENDED is resolved to the user's default protocol before checking whether this
        // service can handle it.
        val currentProtocol = if (settingUseCase.getProtocol() == ServerFilter.RECOMMENDED) {
            getDefaultProtocolUseCase.getProtocol()
        } else {
            settingUseCase.getProtocol()
        }

        // OpenVPN (TCP or UDP) is not handled by this service, so it shuts down.
        if (currentProtocol == ServerFilter.OPENVPN_TCP || currentProtocol == ServerFilter.OPENVPN_UDP) {
            // This shuts down without publishing CONNECTING or touching the connect job.
            shutdown()
            return
        }

        // Cancel any previously running status-monitoring coroutine
        statusJob?.cancel(null)

        this.connectType = connectType
        // Avoid redundant connection attempts when already connected
        if (VpnStateBridge.currentState.get() == VpnState.CONNECTED && connectType == RetryAction.CONNECT) {
            return
        }

        // This has the same effect as setting running to true, and updateNotification() depends on
        // it below.
        running.compareAndSet(false, true)

        // RECONNECT and RETRY mark a pending start; any other type clears it.
        when (connectType) {
            RetryAction.RECONNECT,
            RetryAction.RETRY -> pendingStart.compareAndSet(
                false,
                true
            )

            else -> pendingStart.compareAndSet(true, false)
        }

        // Mark CONNECTING state
        VpnStateBridge.publishState(VpnState.CONNECTING)

        updateNotification()

        // Launch connect coroutine
        connectJob?.cancel(null)
        // Cancelling the previous job first ensures only one connection attempt runs at a time.
        connectJob = lifecycleScope.launch {
            SafeRunJob(
                { ConnectVpnJob(this@WireguardService).run() }, this@WireguardService
            ).run()
        }
    }

    /**
     * Stops the VPN tunnel and cancels scheduled work.
     *
     * Cancels the retry and connect jobs and launches a coroutine that notifies about the
     * state change. An error report on its way to the state listener still arrives.
     */
    fun stopTunnel() {
        // Cancel any active retry loop, ensuring no further retry attempts occur
        retryJob?.cancel(null)

        // Cancel any ongoing connectivity or setup operations
        connectJob?.cancel(null)

        // Launch an asynchronous coroutine to notify state listeners
        lifecycleScope.launch {
            SafeRunJob({ goBackend.setState(tunnel, Tunnel.State.DOWN, null) }, this@WireguardService).run()
        }
    }

    companion object {
        @JvmField
        val running = AtomicBoolean(false)

        @JvmField
        val pendingStart = AtomicBoolean(false)

        /**
         * Using separate IDs keeps the error notification from replacing the ongoing foreground
         * notification.
         */
        private const val NOTIFICATION_ID = 221
        private const val ERROR_NOTIFICATION_ID = 222

        private const val ACTION_CONNECT_VPN = "ACTION_CONNECT_VPN"
        private const val ACTION_RECONNECT_VPN = "ACTION_RECONNECT_VPN"
        private const val ACTION_DISCONNECT_VPN = "ACTION_DISCONNECT_VPN"
    }

    // Polls the backend: while it reports the tunnel, re-checks the connection
    // every 30 seconds, otherwise looks again after 5 seconds. On an error, looks again after 5 seconds.
    suspend fun monitorConnection() {
        while (true) {
            try {
                // Cancelling the coroutine makes delay() throw CancellationException. The catch
                // below rethrows it, so cancellation ends the loop and reaches the caller.
                if (goBackend.getState(tunnel) == Tunnel.State.UP) {
                    checkConnection()
                    delay(30000L)
                } else {
                    delay(5000L)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(5000L)
            }
        }
    }

    fun showErrorNotification(message: String) {
        // While notifications are muted, errors are dropped, not queued.
        if (!RetryProbe.running.get()) {
            val builder = errorNotificationBuilder
            builder.setContentTitle(message)
            // The text is cleared so text from an earlier error does not stay under the new title.
            builder.setContentText(null)
            notificationManager.notify(ERROR_NOTIFICATION_ID, errorNotificationBuilder.build())
        }
    }

    suspend fun setupTunnel(isReset: Boolean, connectInfo: ConnectInfo) {
        if (isReset) {
            // Reset the retry counter back to zero to restart the retry sequence
            retryCount = 0
        }

        // The app's own package is excluded from the tunnel
        val excludedApps = mutableSetOf(application.packageName)

        // Check if we've reached the maximum number of retry attempts
        if (retryCount >= 3) {
            // Show error notification to the user indicating the VPN failed to connect
            showErrorNotification(getString(R.string.failed_to_connect_vpn))

            // Update the VPN state to DISCONNECTED since all retry attempts have failed
            VpnStateBridge.publishState(VpnState.DISCONNECTED)

            // Report a default error state to indicate a connection failure
            VpnStateBridge.reportError(ErrorState.DEFAULT)

            // Shut down the VPN service as no further connection attempts will be made
            shutdown()
            return
        }

        // Fetch WireGuard configuration data from the provided connection information
        val configState: AppState? = getWgConfigUseCase.getWgConfig(connectInfo).getOrNull()
        when (configState) {
            is WgConfigState -> {

                val config = configState.wgConfig

                val wgInterfaceData = config.wgInterface
                val dns = wgInterfaceData.dns

                val interfaceBuilder = Interface.Builder()
                // Keys are trimmed before Base64 decoding. A key that fails to decode becomes a
                // BadConfigException.
                val entireInterface = wgInterfaceData.privateKey.trim()

                try {
                    val key: Key = Key.fromBase64(entireInterface)
                    interfaceBuilder.setKeyPair(KeyPair(key))
                } catch (e: KeyFormatException) {
                    throw BadConfigException(Section.INTERFACE, Location.PRIVATE_KEY, e)
                }

                val addresses = wgInterfaceData.address.trim()
                try {
                    // One malformed entry in the list rejects the whole config, not just that
                    // address.
                    for (address in Attribute.split(addresses)) {
                        val parsedAddress: IpNetwork = IpNetwork.parse(address)
                        interfaceBuilder.addAddress(parsedAddress)
                    }
                } catch (e: ParseException) {
                    throw BadConfigException(Section.INTERFACE, Location.ADDRESS, e)
                }

                try {
                    for (dnsHost in Attribute.split(dns)) {
                        try {
                            val dnsServerAddress: InetAddress = HostParser.parse(dnsHost)
                            interfaceBuilder.addDnsServer(dnsServerAddress)
                        } catch (e: ParseException) {
                            // Only an InetAddress parse failure on a string matching
                            // hostnamePattern is tolerated. That entry is kept as a string in c.
                            // Any other failure aborts the whole config.
                            if (e.parsingClass != InetAddress::class.java || !HostParser.isHostname(
                                    dnsHost
                                )
                            ) throw e
                            interfaceBuilder.addDnsSearchDomain(dnsHost)
                        }
                    }
                } catch (e: ParseException) {
                    throw BadConfigException(Section.INTERFACE, Location.DNS, e)
                }
                // build() rejects a missing key, and included and excluded applications together
                interfaceBuilder.excludeApplications(excludedApps)
                val systemInterface = interfaceBuilder.build()

                // Peer
                val peerBuilder = Peer.Builder()
                val wgPeerData = config.wgPeer
                val publicKey = wgPeerData.publicKey.trim()
                try {
                    peerBuilder.setPublicKey(Key.fromBase64(publicKey))
                } catch (e: KeyFormatException) {
                    throw BadConfigException(Section.PEER, Location.PUBLIC_KEY, e)
                }

                val allowedIps = wgPeerData.allowIps.trim()
                try {
                    for (address in Attribute.split(allowedIps)) {
                        val parsedAddress: IpNetwork = IpNetwork.parse(address)
                        peerBuilder.addAllowedIp(parsedAddress)
                    }
                } catch (e: ParseException) {
                    throw BadConfigException(Section.PEER, Location.ALLOWED_IPS, e)
                }

                val endpoint = wgPeerData.endpoint.trim()
                try {
                    // The endpoint is required, and a parse failure rejects the config.
                    peerBuilder.setEndpoint(InetEndpoint.parse(endpoint))
                } catch (e: ParseException) {
                    throw BadConfigException(Section.PEER, Location.ENDPOINT, e)
                }

                val keepAlive = wgPeerData.persistentKeepAlive
                // Keepalive must fit in 16 bits, 0..65535; zero turns it off. The builder checks the
                // range, and build() the public key.
                peerBuilder.setPersistentKeepalive(keepAlive)
                val systemPeer = peerBuilder.build()

                val configBuilder = Config.Builder()
                configBuilder.setInterface(systemInterface)
                configBuilder.addPeer(systemPeer)

                val vpnConfig = configBuilder.build()

                // Apply the configuration to the tunnel through the GoBackend
                goBackend.setState(tunnel, Tunnel.State.UP, vpnConfig)

            }

            else -> {
                // Increment the retry counter to track how many connection attempts have been made
                retryCount ++

                setupTunnel(isReset = false, connectInfo = connectInfo)
            }
        }

    }

    fun disconnect() {
        // Publish the DISCONNECTED state to notify all subscribers that VPN is no longer active
        VpnStateBridge.publishState(VpnState.DISCONNECTED)

        // Mark the VPN as not running by atomically setting the flag from true to false
        running.compareAndSet(true, false)

        // Stop the VPN service by sending a stop intent to the VpnService
        stopService(Intent(this, GoBackend.VpnService::class.java))

        // Cancel any ongoing VPN connection monitoring jobs (null means no specific CancellationException)
        connectWatchJob?.cancel(cause = null)

        // Cancel any ongoing disconnection jobs to prevent conflicts or stale operations
        disconnectJob?.cancel(cause = null)

        // Launch a new coroutine to handle WireGuard-specific disconnection logic
        disconnectJob = lifecycleScope.launch {
            DisconnectWireguardTask(this@WireguardService).execute()
        }
    }

    // Unregisters the network callback and checks the connection: when the check
    // fails, it waits for a usable network, whose callback connects again.
    suspend fun checkConnection() {
        try {
            // Unregistering first keeps the callback from being registered twice. The catch covers
            // the case where it was never registered, which makes unregister throw.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
        if (!RetryProbe.isReachable()) {
            VpnStateBridge.publishState(VpnState.CONNECTING)
            updateNotification()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    fun shutdown() {
        // Schedule a delayed disconnection task in the application-wide coroutine scope
        applicationScope.launch {
            DelayedDisconnectTask(this@WireguardService).execute()
        }

        // Launch an immediate asynchronous task to perform any additional disconnection logic
        lifecycleScope.launch {
            AsyncDisconnectTask(this@WireguardService).execute(this)
        }

        // Update the global VPN state to DISCONNECTED
        VpnStateBridge.publishState(VpnState.DISCONNECTED)

        // Stop the VPN tunnel completely
        stopTunnel()

        // Mark the VPN as no longer running
        running.compareAndSet(true, false)

        // Clear any pending start requests
        pendingStart.compareAndSet(true, false)
    }

    // Rebuilds the ongoing notification from the current VPN state.
    fun updateNotification() {
        // The traffic monitor changes the same builder on the main thread, so other threads hand the update there.
        if (Looper.myLooper() != mainLooper) {
            lifecycleScope.launch { updateNotification() }
            return
        }
        if (!running.get()) {
            return
        }
        // Actions are cleared on every rebuild. Without this, each call would append another
        // disconnect button.
        notificationBuilder.mActions.clear()
        // No disconnect action is offered when always-on is active.
        if (!InternetService.isAlwaysOn(connectivityManager, settingUseCase.getAutoConnect())) {
            val builder = notificationBuilder
            val title = getString(R.string.action_disconnect)
            val intent = Intent(this, WireguardService::class.java)
            intent.action = ACTION_DISCONNECT_VPN
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getService(this, 0, intent, 201326592)
            builder.mActions.add(NotificationCompat.Action(R.drawable.ic_stop_circle, title, pendingIntent))
        }
        notificationBuilder.setContentTitle(
            when (VpnStateBridge.currentState.get()) {
                VpnState.CONNECTING -> getString(R.string.state_connecting_to_vpn)
                VpnState.DISCONNECTED -> getString(R.string.title_vpn_disconnected)
                else -> getString(
                    R.string.title_connected_to,
                    getCurrentServerUseCase.getServerConnect()?.countryName
                )
            }
        )
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }
}
