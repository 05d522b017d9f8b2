/*
 * A coroutine body that, given a scope, starts two sibling coroutines in it. One runs
 * HomeStateCollector for the fragment, and the other collects the view model's VPN event flow.
 * Each event on that flow, whatever its value, makes the view model show the failed-to-connect
 * message. create makes a fresh copy that holds the scope, and invoke runs that copy at once with
 * Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.home.HomeFragment;
import com.brisavio.client.android.feature.home.HomeViewModel;


public final class HomeFragmentStartCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold a scope.
     */
    public Object scope;
    public final HomeFragment fragment;

    public HomeFragmentStartCollector(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeFragmentStartCollector collector = new HomeFragmentStartCollector(this.fragment, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        HomeFragmentStartCollector collector = (HomeFragmentStartCollector) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly. Both launches return immediately, so the body finishes without
        // suspending.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(result);
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeStateCollector(this.fragment, null));
        // While home shows (its error notification is muted then), a failed connect is told on home.
        HomeViewModel viewModel = this.fragment.getViewModel();
        // The collector lambda ignores the emitted value. Both children live in the given scope,
        // so cancelling that scope also stops the error reporting.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, c) -> viewModel.vpnBehaviorManager.eventFlow.collect((error, e) -> { viewModel.showError(R.string.failed_to_connect_vpn); return Unit.INSTANCE; }, c));
        return kotlin.Unit.INSTANCE;
    }
}
