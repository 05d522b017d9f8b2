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
import yb.h0_2;
import yb.m0_2;
import yb.v0_2;

/**
 * Single entry point over the OpenVPN and WireGuard behaviors. It mirrors the state, statistics
 * and errors of both into its own fields.
 */
public final class VpnConnectionManager {
        public final m0_2 events;
        public final v0_2 connectionState;
        public final v0_2 statistics;
        public final h0_2 eventFlow;

        public VpnConnectionManager(OpenVpnController openVpnBehavior, VpnController wireguardBehavior,
            VpnSettingsReader settingUseCase, VpnStateUseCase getConnectedTimeUseCase,
            SettingsUseCase getDefaultProtocolUseCase)
        {
            this.openVpnBehavior = openVpnBehavior;
            this.wireguardBehavior = wireguardBehavior;
            this.settingUseCase = settingUseCase;
            this.connectedTimeUseCase = getConnectedTimeUseCase;
            this.defaultProtocolUseCase = getDefaultProtocolUseCase;
            // Starts NOT_CONNECTED with fresh statistics until a behavior emits.
            this.connectionState = o4.a_2.c(ConnectState.NOT_CONNECTED);
            this.statistics = o4.a_2.c(new VpnStatistics());
            this.events = l6.r_2.b(0, null, 7);
            this.eventFlow = new h0_2(this.events);
            CoroutineErrorHandler coroutineExceptionHandler = new CoroutineErrorHandler(this);
            bc.c_2 coroutineDispatcher = vb.i0_2.b;
            vb.t1_2 newJob = u6.b_2.a();
            this.coroutineContext = s6.m_2.J(coroutineDispatcher, newJob);
            // Failures in the six pipelines below reach CoroutineErrorHandler, which passes them
            // to ManagerErrorHandler.
            this.scope = s6.m_2.a(this.coroutineContext.plus(coroutineExceptionHandler));
            // mirror state, statistics and errors of both behaviors into this manager
            l6.r_2.K0(l6.r_2.U0(new GatedFlow(new ManagerFlow(openVpnBehavior.observeConnectionState(), this, 0), 3), new ConnectionStateReceiver(this, null)), this.scope);
            l6.r_2.K0(l6.r_2.U0(new ManagerFlow(new yb.i0_2(openVpnBehavior.statistics), this, 1), new StatisticsReceiver(this, null)), this.scope);
            l6.r_2.K0(l6.r_2.U0(new ManagerFlow(openVpnBehavior.eventFlow, this, 2), new ErrorReceiver(this, null)), this.scope);
            l6.r_2.K0(l6.r_2.U0(new GatedFlow(new ManagerFlow(wireguardBehavior.observeConnectionState(), this, 3), 4), new ConnectionStateCollector(this, null)), this.scope);
            l6.r_2.K0(l6.r_2.U0(new ManagerFlow(new yb.i0_2(wireguardBehavior.statistics), this, 4), new StatisticsCollector(this, null)), this.scope);
            l6.r_2.K0(l6.r_2.U0(new ManagerFlow(wireguardBehavior.eventFlow, this, 5), new ErrorCollector(this, null)), this.scope);
        }

        /**
         * Picks the behavior for the current protocol and disconnects the other one if it is
         * connecting or connected. Calling it therefore has a side effect.
         */
        public final VpnBehavior activeBehavior()
        {
            // Ordinal 0 defers to the default protocol, 1 selects WireGuard, and any other ordinal
            // selects OpenVPN. Reordering the ServerFilter constants changes this choice.
            int ordinal = currentProtocol().ordinal();
            if (ordinal != 0) {
                VpnBehavior vpnBehavior = this.wireguardBehavior;
                if (ordinal != 1) {
                    vpnBehavior.disconnectIfConnected();
                    return this.openVpnBehavior;
                } else {
                    this.openVpnBehavior.disconnectIfConnected();
                    return vpnBehavior;
                }
            }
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
            return this.settingUseCase.getProtocol();
        }

        public final boolean isVpnActive()
        {
            boolean zIsRunning;
            // This goes through activeBehavior, so it may disconnect the inactive behavior. For
            // OpenVPN, any level except LEVEL_AUTH_FAILED and LEVEL_NOTCONNECTED counts as active.
            if (activeBehavior() instanceof VpnController) {
                zIsRunning = WireguardService.running.get();
            } else {
                va.b_2 lastLevel = va.w_2.p;
                zIsRunning = (lastLevel == va.b_2.LEVEL_AUTH_FAILED || lastLevel == va.b_2.LEVEL_NOTCONNECTED) ? false : true;
            }
            return zIsRunning;
        }
        public final CoroutineContext coroutineContext;

    // Injected dependencies
    public final OpenVpnController openVpnBehavior;                // openVpnBehavior
    public final VpnController wireguardBehavior;                   // wireguardBehavior
    public final VpnSettingsReader settingUseCase;                  // settingUseCase
    public final VpnStateUseCase connectedTimeUseCase;         // getConnectedTimeUseCase
    public final SettingsUseCase defaultProtocolUseCase;        // getDefaultProtocolUseCase

    public final ac.d_2 scope;


    /**
     * True for WIREGUARD, or for RECOMMENDED when the default protocol is WIREGUARD.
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
     * True for OPENVPN_TCP, OPENVPN_UDP or WRAPPER, whether chosen directly or through
     * RECOMMENDED's default. Settings are read again at each check.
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
