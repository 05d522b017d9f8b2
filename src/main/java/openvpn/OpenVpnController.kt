/*
 * The app's OpenVPN behaviour. The OpenVPN engine itself isn't served: its levels live in the
 * stand-in vpnstatus.VpnStatusHolder, and the profile handed to it through [start] brings no
 * tunnel up on the machine.
 */
package openvpn

import android.content.Context
import app.crypto.keyset.toConnectInfo
import app.usecase.GetRecommendLocationUseCase
import app.usecase.vpn.ConnectVpnUseCase
import app.usecase.vpn.ServerConnectUseCase
import app.vpn.service.VpnBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import reconnect.ConnectionMonitor
import reconnect.ReconnectReason
import retry.ConnectState
import retry.ErrorState
import vpnstatus.Protocol
import vpnstatus.VpnStatusHolder

class OpenVpnController(
    @JvmField val context: Context,
    private val serverConnectUseCase: ServerConnectUseCase,
    private val connectVpnUseCase: ConnectVpnUseCase,
    private val getRecommendLocationUseCase: GetRecommendLocationUseCase
) : VpnBehavior() {
    /** The profile text handed to the engine, or null while disconnected. */
    @Volatile
    var profile: String? = null
        private set

    /** The pending connect request, or null when none is running. */
    @Volatile
    private var connectJob: Job? = null

    /**
     * Requests the OpenVPN (or solar) profile for the saved server, else the recommended location
     * (as the WireGuard connect does), and hands it to the engine.
     */
    override fun connect() {
        VpnStatusHolder.currentLevel = Protocol.LEVEL_START
        connectionState.value = ConnectState.CONNECTING
        connectJob = scope.launch {
            val info = serverConnectUseCase.getServerConnect() ?: getRecommendLocationUseCase.execute()?.toConnectInfo()
            val result = if (info == null) Result.failure(ErrorState.DEFAULT) else connectVpnUseCase.connect(info)
            ensureActive()
            ConnectionMonitor.reason = ReconnectReason.CONNECT // a (re)connect ends here: later disconnects are passed on
            result.onSuccess { start(it.config) }.onFailure {
                connectJob = null
                disconnect()
                eventChannel.emit(it)
            }
        }
    }

    /** The engine's start with a profile text: the level and state become connected. */
    fun start(profileText: String) {
        profile = profileText
        VpnStatusHolder.currentLevel = Protocol.LEVEL_CONNECTED
        connectionState.value = ConnectState.CONNECTED
    }

    override fun disconnect() {
        // a (re)connect cut short ends here too, so this disconnect is passed on
        if (connectJob?.isActive == true) ConnectionMonitor.reason = ReconnectReason.CONNECT
        connectJob?.cancel()
        connectJob = null
        profile = null
        VpnStatusHolder.currentLevel = Protocol.LEVEL_NOTCONNECTED
        connectionState.value = ConnectState.NOT_CONNECTED
    }

    override fun reconnect() {
        ConnectionMonitor.reason = ReconnectReason.RECONNECT
        disconnect()
        connect()
    }
}
