/*
 * Coroutine body run for each collected splash state. create stores the state in a new instance
 * bound to the continuation. invokeSuspend then hands that state to the fragment's handleState and
 * returns Unit without suspending.
 */
package app.splash;

import com.brisavio.client.android.feature.splash.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Passes each collected splash state on to the fragment. */
public final class SplashEventCollector extends SuspendLambda implements Function2<SplashUiState, Continuation<? super Unit>, Object> {

    public final SplashFragment fragment;

    public SplashEventCollector(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    /**
     * Set only by create on the new copy, so an instance that is not such a copy keeps null here.
     */
    public Object event;


    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        SplashEventCollector fragment2 = new SplashEventCollector(this.fragment, completion);
        fragment2.event = obj;
        return fragment2;
    }

    @Override
    public final Object invoke(SplashUiState splashUiState, Continuation<? super Unit> continuation) {
        Object obj = create(splashUiState, (Continuation<?>) continuation);
        // invokeSuspend runs on the copy, so the state read there is the one passed to this
        // invoke.
        return ((SplashEventCollector) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        SplashFragment splashFragment = fragment;
        // The cast holds for values that arrive through invoke, which passes a SplashUiState to
        // create.
        SplashUiState event2 = (SplashUiState) event;
        splashFragment.handleState(event2);
        return Unit.INSTANCE;
    }
}
