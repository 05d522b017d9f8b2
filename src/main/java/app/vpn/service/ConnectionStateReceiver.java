/*
 * The onEach action that VpnConnectionManager attaches to the OpenVPN state flow. invoke clones
 * this lambda via create, with the emitted ConnectState stored in value, and runs invokeSuspend
 * directly, which sets the manager's connectionState. The call completes without suspending and
 * returns Unit.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.ConnectState;

// Copies each OpenVPN connection state into the manager's state.
public final class ConnectionStateReceiver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;


    public final VpnConnectionManager manager;

    public ConnectionStateReceiver(VpnConnectionManager manager,
                                   Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object notusing, Continuation completion) {
        // Each element gets its own instance, so the prototype created with a null continuation is
        // never changed.
        ConnectionStateReceiver statis = new ConnectionStateReceiver(manager, completion);
        statis.value = notusing;
        return statis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        ConnectionStateReceiver
                statis = (ConnectionStateReceiver) create((ConnectState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        statis.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ConnectState connectState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        connectState = (ConnectState) this.value;
        // The OpenVPN and WireGuard receivers write the same connectionState, so it holds
        // whichever state arrived last.
        manager.connectionState.setValue(connectState);

        return Unit.INSTANCE;
    }

}
