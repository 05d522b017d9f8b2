/*
 * Coroutine body that runs once per invoke. It first calls timeUsingAppUseCase with true. Only
 * when version info is present does it copy the stored policy-confirmation flag into
 * UpdateUserSession and navigate to the update dialog, passing a ForceUpdateData built from the
 * captured values. create copies every captured field into a new instance bound to the given
 * continuation, and invoke runs that copy's invokeSuspend with Unit. The body has no suspension
 * point, so each run finishes within the call and returns Unit.
 */
package app.splash;

import app.di.ForceUpdateDialogAction;
import app.update.UpdateUserSession;
import app.vpn.data.UpdateVersionInfo2;

import com.brisavio.client.android.feature.splash.SplashViewModel;
import com.brisavio.domain.model.ForceUpdateData;

import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Opens the update dialog when version information is present. */
public final class ForceUpdateCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {


    public final SplashViewModel splashViewModel;

    public final UpdateVersionInfo2 versionInfo;

    public final String versionName;

    public final String updateLink;

    public final boolean isForceUpdate;

    public final NavController navController;

    /**
     * Arity 2 matches the scope and continuation parameters of Function2; the six captured values
     * are final and never change after this.
     */
    public ForceUpdateCollector(SplashViewModel splashViewModel, UpdateVersionInfo2 versionInfo, String versionName, String updateLink, boolean isForceUpdate, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.splashViewModel = splashViewModel;
        this.versionInfo = versionInfo;
        this.versionName = versionName;
        this.updateLink = updateLink;
        this.isForceUpdate = isForceUpdate;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped because the body never reads it.
        return new ForceUpdateCollector(this.splashViewModel, this.versionInfo, this.versionName, this.updateLink, this.isForceUpdate, this.navController, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Object obj = create(coroutineScope, (Continuation<?>) continuation);
        // The body runs on the fresh copy from create, so each call gets its own continuation
        // while sharing the captured references.
        return ((ForceUpdateCollector) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i7.g_2.O(obj);
        // This runs before the null check, so it happens even when no dialog follows.
        splashViewModel.timeUsingAppUseCase.invoke(true);
        if (versionInfo != null) {
            // The static flag is written only on this branch; with null versionInfo it keeps
            // whatever value it held before.
            UpdateUserSession.isConfirmedPolicy = splashViewModel.appUseCase.settingRepository.preferenceStore.getBoolean("KEY_IS_CONFIRM_POLICY");
            // The last ForceUpdateData argument is always true here, whatever isForceUpdate holds.
            navController.navigate(new ForceUpdateDialogAction(new ForceUpdateData(versionInfo.description, versionInfo.features, versionName, updateLink, isForceUpdate, true)));
        }
        return Unit.INSTANCE;
    }
}
