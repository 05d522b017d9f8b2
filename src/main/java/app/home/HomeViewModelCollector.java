/*
 * A coroutine body that, given a scope, starts two children for the home view model:
 * EmptyValueRetryCoroutine and ConnectionStateCollector. Both run concurrently in the given scope,
 * so they share its lifetime and are cancelled together with it. create copies the body with the
 * scope, and invoke runs it at once.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.brisavio.client.android.feature.home.HomeViewModel;


public final class HomeViewModelCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final HomeViewModel viewModel;

    public HomeViewModelCollector(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel =viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeViewModelCollector collector = new HomeViewModelCollector(this.viewModel, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeViewModelCollector collector = (HomeViewModelCollector) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        // The value stored by create must be a CoroutineScope, or this cast throws.
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Launch order only decides which child starts first. Neither child waits for the other.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyValueRetryCoroutine(this.viewModel, null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectionStateCollector(this.viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
