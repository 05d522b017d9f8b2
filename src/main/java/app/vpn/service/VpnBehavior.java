package app.vpn.service;

import kotlin.coroutines.CoroutineContext;
import retry.ConnectState;
import retry.VpnStatistics;
import yb.h0_2;
import yb.m0_2;
import yb.v0_2;

/**
 * Base for one VPN protocol. It starts NOT_CONNECTED with a fresh VpnStatistics, and coroutine
 * failures in scope reach CoroutineErrorHandler.
 */
public abstract class VpnBehavior {

	public final m0_2 eventChannel;
	public final v0_2 connectionState;
	public final v0_2 statistics;
	public final h0_2 eventFlow;


	public VpnBehavior() {
		bc.c_2 dispatcher = vb.i0_2.b;

		this.eventChannel = l6.r_2.b(0, null, 7);
		this.eventFlow = new h0_2(this.eventChannel);
		CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(this);

		vb.t1_2 job = u6.b_2.a();

		this.coroutineContext = s6.m_2.J(dispatcher, job);
		// Only scope carries the error handler. The coroutineContext field stays without it, and
		// the handler builds its own scope from that field.
		ac.d_2 scope = s6.m_2.a(this.coroutineContext.plus(errorHandler));
		this.scope = scope;
		this.connectionState = o4.a_2.c(ConnectState.NOT_CONNECTED);
		this.statistics = o4.a_2.c(new VpnStatistics());
	}


	public abstract void connect();


	/**
	 * Terminates the active VPN connection. Individual implementations
	 * handle the underlying protocol-specific connection logic.
	 */
	public abstract void disconnect();


	/**
	 * Disconnects the connection if it is currently connected or in the process of connecting.
	 */
	public final void disconnectIfConnected() {
		// Only CONNECTING and CONNECTED lead to disconnect. Every other state leaves the
		// connection alone.
		if (observeConnectionState().getValue() == ConnectState.CONNECTING
				|| observeConnectionState().getValue() == ConnectState.CONNECTED) {
			disconnect();
		}
	}

	/**
	 * Provides a location where the connection state
	 * can be queried and observed as updates occur.
	 */
	public final yb.i0_2 observeConnectionState() {
		// Each call returns a new wrapper over the same connectionState.
		return new yb.i0_2(this.connectionState);
	}

	public abstract void release();


	public final CoroutineContext coroutineContext;
	public final ac.d_2 scope;

}
