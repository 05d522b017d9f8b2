package app.splash;

import app.prefs.PreferenceStore;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Leaves the splash screen for the notice or the home screen, depending on the policy confirmation. */
public final class SplashNavigationCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SplashViewModel splashViewModel;

    public final m1.y_2 navController;

    public SplashNavigationCollector(SplashViewModel splashViewModel, m1.y_2 navController, Continuation continuation) {
        super(2, continuation);
        this.splashViewModel = splashViewModel;
        this.navController = navController;
    }

    /**
     * The scope argument is ignored; only the view model and navController carry over.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SplashNavigationCollector(this.splashViewModel, this.navController, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Object obj = create(coroutineScope, (Continuation<?>) continuation);
        return ((SplashNavigationCollector) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        // Runs before the branch, so it happens on both routes.
        splashViewModel.timeUsingAppUseCase.invoke(true);
        m1.a_2 directions;
        // Only a true KEY_IS_CONFIRM_POLICY flag leads to home. False leads to the notice screen.
        if (PreferenceStore.getBoolean(splashViewModel.appUseCase.repository.preferences, "KEY_IS_CONFIRM_POLICY")) {
            directions = new m1.a_2(R.id.action_splashScreen_to_homeFragment);
        } else {
            directions = new m1.a_2(R.id.action_splashScreen_to_noticeFragment);
        }
        // Navigates exactly once per run. The body never suspends, so it always returns Unit.
        navController.n(directions);
        return Unit.INSTANCE;
    }
}
