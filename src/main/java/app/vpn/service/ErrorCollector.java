/*
 * The onEach action for the WireGuard event flow in VpnConnectionManager. invoke builds a new
 * instance holding the emitted Throwable through create and runs invokeSuspend right away. That
 * launches an ErrorForwardTask in the manager's scope and then sets connectionState to
 * NOT_CONNECTED.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.ConnectState;

// Reports a WireGuard error and marks the manager as not connected.
public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public final VpnConnectionManager manager;


    public ErrorCollector(VpnConnectionManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }


    @Override
    public final Continuation create(Object notUsing, Continuation completion) {
        ErrorCollector statis = new ErrorCollector(manager, completion);
        statis.value = notUsing;
        return statis;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorCollector statis = (ErrorCollector) create((Throwable) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        statis.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Throwable th;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        th = (Throwable) this.value;

        // The task is launched rather than awaited, so the state change below does not wait for it
        // and this call returns straight after.
        kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ErrorForwardTask(manager, th).run(c));
        // This runs for every WireGuard error, whichever behavior is active, and can overwrite a
        // state that OpenVPN set.
        manager.connectionState.setValue(ConnectState.NOT_CONNECTED);

        return Unit.INSTANCE;
    }
}
