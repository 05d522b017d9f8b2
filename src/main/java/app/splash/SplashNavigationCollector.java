/*
 * Coroutine body that ends the splash screen. It calls timeUsingAppUseCase with true, then reads
 * the stored policy-confirmation flag. It navigates to home when the flag is true and to the
 * notice screen when it is false. create copies the view model and controller into a new instance
 * for each run, and invoke runs that copy at once. Nothing suspends, so the call returns Unit
 * directly.
 */
package app.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.brisavio.client.android.R;
import com.brisavio.client.android.feature.splash.SplashViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Leaves the splash screen for the notice or the home screen, depending on the policy confirmation. */
public final class SplashNavigationCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SplashViewModel splashViewModel;

    public final NavController navController;

    public SplashNavigationCollector(SplashViewModel splashViewModel, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.splashViewModel = splashViewModel;
        this.navController = navController;
    }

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
        // This runs before the flag is read, so it happens on both navigation paths.
        splashViewModel.timeUsingAppUseCase.invoke(true);
        ActionOnlyNavDirections directions;
        // The flag is read fresh on each run, so a confirmation stored between runs changes the
        // target.
        if (splashViewModel.appUseCase.settingRepository.preferenceStore.getBoolean("KEY_IS_CONFIRM_POLICY")) {
            directions = new ActionOnlyNavDirections(R.id.action_splashScreen_to_homeFragment);
        } else {
            directions = new ActionOnlyNavDirections(R.id.action_splashScreen_to_noticeFragment);
        }
        // Exactly one navigate call per run, whichever branch set directions.
        navController.navigate(directions);
        return Unit.INSTANCE;
    }
}
