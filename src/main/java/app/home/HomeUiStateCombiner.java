package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import event.ConnectionTypeEvent;

import retry.ConnectState;

public final class HomeUiStateCombiner extends eb.h_2 implements lb.r_2 {
    public ConnectState connectState;
    public ConnectionTypeEvent typeConnect;
    public ConnectScreenState boardingState;

    public HomeUiStateCombiner(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3) {
        ConnectState connectState = (ConnectState) p0;
        ConnectionTypeEvent connectType = (ConnectionTypeEvent) p1;
        ConnectScreenState connectScreenState = (ConnectScreenState) p2;
        Continuation continuation = (Continuation) p3;
        HomeUiStateCombiner combiner = new HomeUiStateCombiner(continuation);
        combiner.connectState = connectState;
        combiner.typeConnect = connectType;
        combiner.boardingState = connectScreenState;
        return combiner.invokeSuspend(ya.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        return new HomeUiState(this.connectState,  this.typeConnect, this.boardingState);
    }
}
