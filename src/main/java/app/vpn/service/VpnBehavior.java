/*
 * Base for a protocol behavior. Each instance owns a ConnectState flow starting at NOT_CONNECTED,
 * a VpnStatistics flow starting with a fresh object, and an error flow, plus a scope on the IO
 * dispatcher with its own job and a CoroutineErrorHandler. Subclasses supply connect, disconnect
 * and reconnect. VpnConnectionManager reads the flows through observeConnectionState, statistics
 * and eventFlow.
 */
package app.vpn.service;

import kotlin.coroutines.CoroutineContext;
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
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class VpnBehavior {

	public final MutableSharedFlow<Throwable> eventChannel;
	public final MutableStateFlow<ConnectState> connectionState;
	public final MutableStateFlow<VpnStatistics> statistics;
	public final SharedFlow<Throwable> eventFlow;


	public VpnBehavior() {
		CoroutineDispatcher dispatcher = Dispatchers.getIO();

		// No replay and no buffer with SUSPEND means an emit waits until every current subscriber
		// has taken the error, and an error emitted while nobody collects is lost.
		this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
		this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
		CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(this);

		CompletableJob job = JobKt.Job(null);

		// The context holds only the dispatcher and job. The handler is added to scope alone, and
		// CoroutineErrorHandler builds its follow-up scope from this context.
		this.coroutineContext = dispatcher.plus(job);
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(this.coroutineContext.plus(errorHandler));
		this.scope = scope;
		this.connectionState = StateFlowKt.MutableStateFlow(ConnectState.NOT_CONNECTED);
		this.statistics = StateFlowKt.MutableStateFlow(new VpnStatistics());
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
		// Any other state, such as NOT_CONNECTED, leaves the connection untouched.
		if (observeConnectionState().getValue() == ConnectState.CONNECTING
				|| observeConnectionState().getValue() == ConnectState.CONNECTED) {
			disconnect();
		}
	}

	/**
	 * Provides a location where the connection state
	 * can be queried and observed as updates occur.
	 */
	public final StateFlow<ConnectState> observeConnectionState() {
		// Returns a read-only view, so callers can observe but not set the state; only code
		// holding connectionState can write it.
		return FlowKt.asStateFlow(this.connectionState);
	}

	public abstract void reconnect();


	public final CoroutineContext coroutineContext;
	public final CoroutineScope scope;

}
