/*
 * A coroutine body that receives one HomeUiState per call and writes it into the view model's
 * mutableUiState. create stores the incoming state in a fresh copy, and invoke builds that copy
 * and runs it at once. Each state is therefore published in arrival order without suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.brisavio.client.android.feature.home.HomeViewModel;

public final class HomeUiStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the HomeUiState given to create. invokeSuspend casts it back to that type.
     */
    public Object value;
    public final HomeViewModel viewModel;

    public HomeUiStateCollector(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel =viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeUiStateCollector collector = new HomeUiStateCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeUiStateCollector collector = (HomeUiStateCollector) create((HomeUiState) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        HomeUiState homeUiState = (HomeUiState) this.value;
        // Replaces the previous value, so only the latest state is kept.
        this.viewModel.mutableUiState.setValue(homeUiState);
        return kotlin.Unit.INSTANCE;
    }
}
