/*
 * Puts the OpenVPN and WireGuard behaviors behind one set of flows. The constructor creates the
 * manager's own state, statistics and event flows and an IO scope, then launches six collectors
 * there that copy each behavior's state, statistics and errors into those flows. activeBehavior
 * picks a behavior from the selected protocol, falling back to the default protocol, and
 * disconnects the other one. isVpnActive and the two static checks read the same settings to
 * answer narrower questions.
 */
package app.vpn.service;

import app.callbacks.GatedFlow;
import app.usecase.VpnSettingsReader;
import app.usecase.vpn.SettingsUseCase;
import app.usecase.vpn.VpnStateUseCase;
import app.vpn.service2.VpnController;
import com.brisavio.client.android.vpn.wireguard.WireguardService;
import kotlin.coroutines.CoroutineContext;
import model.ServerFilter;
import openvpn.OpenVpnController;
import retry.ConnectState;
import retry.VpnStatistics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import vpnstatus.Protocol;
import vpnstatus.VpnStatusHolder;

public final class VpnConnectionManager {
        public final MutableSharedFlow<Throwable> events;
        public final MutableStateFlow<ConnectState> connectionState;
        public final MutableStateFlow<VpnStatistics> statistics;
        public final SharedFlow<Throwable> eventFlow;

        public VpnConnectionManager(OpenVpnController openVpnBehavior, VpnController wireguardBehavior,
            VpnSettingsReader settingUseCase, VpnStateUseCase getConnectedTimeUseCase,
            SettingsUseCase getDefaultProtocolUseCase)
        {
            this.openVpnBehavior = openVpnBehavior;
            this.wireguardBehavior = wireguardBehavior;
            this.settingUseCase = settingUseCase;
            this.connectedTimeUseCase = getConnectedTimeUseCase;
            this.defaultProtocolUseCase = getDefaultProtocolUseCase;
            // These flows start like a behavior's own: NOT_CONNECTED, a fresh VpnStatistics, and
            // an event flow with no replay or buffer, so an error arriving while nobody collects
            // eventFlow is dropped.
            this.connectionState = StateFlowKt.MutableStateFlow(ConnectState.NOT_CONNECTED);
            this.statistics = StateFlowKt.MutableStateFlow(new VpnStatistics());
            this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            this.eventFlow = FlowKt.asSharedFlow(this.events);
            CoroutineErrorHandler coroutineExceptionHandler = new CoroutineErrorHandler(this);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            CompletableJob newJob = JobKt.Job(null);
            this.coroutineContext = coroutineDispatcher.plus(newJob);
            // The handler goes only into scope, not into coroutineContext, which
            // CoroutineErrorHandler uses to build the scope for its own follow-up task.
            this.scope = CoroutineScopeKt.CoroutineScope(this.coroutineContext.plus(coroutineExceptionHandler));
            // mirror state, statistics and errors of both behaviors into this manager
            FlowKt.launchIn(FlowKt.onEach(new GatedFlow(new ManagerFlow(openVpnBehavior.observeConnectionState(), this, 0), 3), new ConnectionStateReceiver(this, null)), this.scope);
            FlowKt.launchIn(FlowKt.onEach(new ManagerFlow(FlowKt.asStateFlow(openVpnBehavior.statistics), this, 1), new StatisticsReceiver(this, null)), this.scope);
            // Every error from either behavior also forces connectionState to NOT_CONNECTED,
            // through ErrorReceiver and ErrorCollector.
            FlowKt.launchIn(FlowKt.onEach(new ManagerFlow(openVpnBehavior.eventFlow, this, 2), new ErrorReceiver(this, null)), this.scope);
            FlowKt.launchIn(FlowKt.onEach(new GatedFlow(new ManagerFlow(wireguardBehavior.observeConnectionState(), this, 3), 4), new ConnectionStateCollector(this, null)), this.scope);
            FlowKt.launchIn(FlowKt.onEach(new ManagerFlow(FlowKt.asStateFlow(wireguardBehavior.statistics), this, 4), new StatisticsCollector(this, null)), this.scope);
            FlowKt.launchIn(FlowKt.onEach(new ManagerFlow(wireguardBehavior.eventFlow, this, 5), new ErrorCollector(this, null)), this.scope);
        }

        public final VpnBehavior activeBehavior()
        {
            // Ordinal 0 defers to the default protocol below, ordinal 1 chooses WireGuard, and
            // every other ordinal chooses OpenVPN. A null protocol throws NullPointerException
            // here.
            int ordinal = currentProtocol().ordinal();
            if (ordinal != 0) {
                VpnBehavior vpnBehavior = this.wireguardBehavior;
                if (ordinal != 1) {
                    // Whichever behavior is returned, the other one is first asked to disconnect
                    // if it is CONNECTING or CONNECTED.
                    vpnBehavior.disconnectIfConnected();
                    return this.openVpnBehavior;
                } else {
                    this.openVpnBehavior.disconnectIfConnected();
                    return vpnBehavior;
                }
            }
            // Only a WIREGUARD default picks WireGuard; any other default, for example
            // OPENVPN_UDP, picks OpenVPN. A null default throws NullPointerException in the
            // switch.
            ServerFilter protocol = this.defaultProtocolUseCase.getProtocol();
            switch (protocol) {
                case WIREGUARD:
                    this.openVpnBehavior.disconnectIfConnected();
                    return this.wireguardBehavior;
                default:
                    this.wireguardBehavior.disconnectIfConnected();
                    return this.openVpnBehavior;
            }
        }

        public final ServerFilter currentProtocol()
        {
            // Asks the settings reader on each call rather than caching, so a changed selection is
            // seen by the next check.
            return this.settingUseCase.getProtocol();
        }

        public final boolean isVpnActive()
        {
            boolean zIsRunning;
            // Going through activeBehavior has its side effect here too: the behavior not chosen
            // is disconnected if it is connecting or connected.
            if (activeBehavior() instanceof VpnController) {
                zIsRunning = WireguardService.running.get();
            } else {
                Protocol lastLevel = VpnStatusHolder.currentLevel;
                // Every status level except LEVEL_AUTH_FAILED and LEVEL_NOTCONNECTED counts as
                // running.
                zIsRunning = (lastLevel == Protocol.LEVEL_AUTH_FAILED || lastLevel == Protocol.LEVEL_NOTCONNECTED) ? false : true;
            }
            return zIsRunning;
        }
        /**
         * Dispatcher plus job, without the error handler. CoroutineErrorHandler builds its scopes
         * from it.
         */
        public final CoroutineContext coroutineContext;

    // Injected dependencies
    public final OpenVpnController openVpnBehavior;                // openVpnBehavior
    public final VpnController wireguardBehavior;                   // wireguardBehavior
    public final VpnSettingsReader settingUseCase;                  // settingUseCase
    public final VpnStateUseCase connectedTimeUseCase;         // getConnectedTimeUseCase
    public final SettingsUseCase defaultProtocolUseCase;        // getDefaultProtocolUseCase

    /**
     * Holds the error handler and runs the six mirroring collectors. ErrorReceiver and
     * ErrorCollector launch their tasks here too.
     */
    public final CoroutineScope scope;


    /**
     * True for WIREGUARD, or for RECOMMENDED when the default protocol is WIREGUARD. The default
     * is consulted only when the selection is RECOMMENDED.
     */
    public static final boolean isWireguardProtocol(VpnConnectionManager manager)
    {
        if (manager.currentProtocol() != ServerFilter.WIREGUARD) {
            if (!(manager.currentProtocol() == ServerFilter.RECOMMENDED && manager.defaultProtocolUseCase.getProtocol() == ServerFilter.WIREGUARD)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for OPENVPN_TCP, OPENVPN_UDP or WRAPPER, or for RECOMMENDED when the default is one of
     * those three. For example, RECOMMENDED with a WIREGUARD default gives false here and true in
     * isWireguardProtocol.
     */
    public static final boolean isOpenVpnProtocol(VpnConnectionManager manager)
    {
        if (manager.currentProtocol() != ServerFilter.OPENVPN_TCP) {
            if (manager.currentProtocol() != ServerFilter.OPENVPN_UDP) {
                if (manager.currentProtocol() != ServerFilter.WRAPPER) {
                    if (!(manager.currentProtocol() == ServerFilter.RECOMMENDED && manager.defaultProtocolUseCase.getProtocol() == ServerFilter.OPENVPN_UDP)) {
                        if (!(manager.currentProtocol() == ServerFilter.RECOMMENDED && manager.defaultProtocolUseCase.getProtocol() == ServerFilter.OPENVPN_TCP)) {
                            if (!(manager.currentProtocol() == ServerFilter.RECOMMENDED && manager.defaultProtocolUseCase.getProtocol() == ServerFilter.WRAPPER)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
