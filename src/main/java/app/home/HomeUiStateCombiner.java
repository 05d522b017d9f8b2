package app.home;

import app.connect.ConnectType;

import retry.ConnectState;

public final class HomeUiStateCombiner extends eb.h_2 implements lb.r_2 {
    public ConnectState connectState;
    public ConnectType typeConnect;
    public ConnectScreenState boardingState;

    public HomeUiStateCombiner(cb.d_2 continuation) {
        super(4, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3) {
        ConnectState connectState = (ConnectState) p0;
        ConnectType connectType = (ConnectType) p1;
        ConnectScreenState connectScreenState = (ConnectScreenState) p2;
        cb.d_2 continuation = (cb.d_2) p3;
        HomeUiStateCombiner combiner = new HomeUiStateCombiner(continuation);
        combiner.connectState = connectState;
        combiner.typeConnect = connectType;
        combiner.boardingState = connectScreenState;
        return combiner.invokeSuspend(ya.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.a_2 coroutineSuspended = db.a_2.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        return new HomeUiState(this.connectState,  this.typeConnect, this.boardingState);
    }
}
