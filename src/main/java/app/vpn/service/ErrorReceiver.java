/*
 * The onEach action for the OpenVPN event flow in VpnConnectionManager. invoke wraps the emitted
 * Throwable in a fresh instance via create and runs invokeSuspend directly. That launches an
 * ErrorNotifyTask in the manager's scope and marks the manager NOT_CONNECTED.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.ConnectState;

// Reports an OpenVPN error and marks the manager as not connected.
public final class ErrorReceiver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final VpnConnectionManager manager;

    public ErrorReceiver(VpnConnectionManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }


    @Override
    public final Continuation create(Object notusing, Continuation completion) {
        ErrorReceiver statis = new ErrorReceiver(manager, completion);
        statis.value = notusing;
        return statis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorReceiver statis = (ErrorReceiver) create((Throwable) p1, (Continuation) p2);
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

        // Launched without waiting, so the task runs on the scope's IO dispatcher independently of
        // this method returning.
        kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ErrorNotifyTask(manager, th).run(c));
        // Applied for every OpenVPN error, even when WireGuard is the active behavior, so it can
        // replace a state written by WireGuard.
        manager.connectionState.setValue(ConnectState.NOT_CONNECTED);

        return Unit.INSTANCE;
    }
}
