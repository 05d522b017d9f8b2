/*
 * Serves as the onEach action that VpnConnectionManager attaches to the WireGuard state flow.
 * invoke makes a fresh instance through create holding the emitted ConnectState, then runs its
 * invokeSuspend at once, which writes that state into the manager's connectionState. Nothing
 * suspends, so invoke always returns Unit.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.ConnectState;

// Copies each WireGuard connection state into the manager's state.
public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final VpnConnectionManager manager;

    public ConnectionStateCollector(VpnConnectionManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }




    @Override
    public final Object invokeSuspend(Object result) {
        ConnectState state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);

        state = (ConnectState) this.value;
        manager.connectionState.setValue(state);

        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object notusing, Continuation completion) {
        // A new instance per element keeps each value apart from the instance that
        // VpnConnectionManager builds with a null continuation.
        ConnectionStateCollector statis = new ConnectionStateCollector(manager, completion);
        statis.value = notusing;
        return statis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConnectionStateCollector statis = (ConnectionStateCollector) create((ConnectState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        statis.invokeSuspend(unit);
        return unit;
    }


}
