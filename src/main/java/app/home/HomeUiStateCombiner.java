/*
 * A four-argument coroutine function that turns a connect state, a connection type event and a
 * connect screen state into a HomeUiState. The fourth argument is the continuation. invoke returns
 * the built state directly.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import event.ConnectionTypeEvent;

import retry.ConnectState;

public final class HomeUiStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public ConnectState connectState;
    public ConnectionTypeEvent typeConnect;
    public ConnectScreenState boardingState;

    public HomeUiStateCombiner(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ConnectState connectState = (ConnectState) p0;
        ConnectionTypeEvent connectType = (ConnectionTypeEvent) p1;
        ConnectScreenState connectScreenState = (ConnectScreenState) p2;
        Continuation continuation = (Continuation) p3;
        // A fresh instance per call holds the three inputs, so calls that overlap never overwrite
        // each other's fields.
        HomeUiStateCombiner combiner = new HomeUiStateCombiner(continuation);
        combiner.connectState = connectState;
        combiner.typeConnect = connectType;
        combiner.boardingState = connectScreenState;
        return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        // Always returns a new state and never the suspended marker.
        return new HomeUiState(this.connectState,  this.typeConnect, this.boardingState);
    }
}
