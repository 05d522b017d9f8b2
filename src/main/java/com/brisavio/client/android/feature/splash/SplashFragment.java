/*
 * Splash screen that reads a splash state from the activity-scoped MainViewModel and turns it into
 * navigation work run in the fragment's own SplashViewModel scope. The constructor only builds two
 * lazy holders. The splash view model comes from this fragment's store. The main one comes from
 * the host activity's store, so it is the same instance the activity uses. Each onResume takes the
 * current loadingState2 value and hands it to handleState, which picks one helper per state.
 * observeData separately hands a MainFlowLauncher block to b_2.m with the view's lifecycle scope.
 */
package com.brisavio.client.android.feature.splash;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;
import app.splash.ForceUpdateCollector;
import app.splash.GoToHomeState;
import app.splash.HiltBaseSplashFragment;
import app.splash.InitState;
import app.splash.MainFlowLauncher;
import app.splash.RetryLaterState;
import app.splash.SplashNavigationCollector;
import app.splash.SplashNavigator;
import app.splash.SplashUiState;
import app.splash.UpdateRequiredState;
import app.ui.base.MessageViewModel;
import app.ui.binding.ContentViewBindingBase;
import app.vpn.data.UpdateVersionInfo2;

import androidx.lifecycle.ViewModelKt;
import com.brisavio.client.android.R;
import com.brisavio.client.android.ui.activity.MainViewModel;

import crypto.stream.m_2;

import app.dispatch.b_2;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class SplashFragment extends HiltBaseSplashFragment<ContentViewBindingBase, SplashViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public final int layoutId = R.layout.fragment_splash;
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy splashViewModel;

    public SplashFragment() {
        // ownerLazy yields the fragment itself, so the splash view model's store, creation extras
        // and default factory all come from this fragment, and the instance is scoped to it.
        final Lazy ownerLazy = LazyKt.lazy(() -> (ViewModelStoreOwner) this);
        this.splashViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new ViewModelStoreLambda(ownerLazy, 19),
                new CreationExtrasLambda(ownerLazy, 17),
                new DefaultFactoryProvider(this, ownerLazy, 18));
        // requireActivity throws while the fragment is detached; the shown reads of this holder
        // happen in onResume and handleState, after attach.
        this.mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                () -> requireActivity().getViewModelStore(),
                new FragmentExtrasLambda(this, 16),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    // Re-applies the current splash state held by the shared main view model.
    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel.getValue();
        // The state is read once per resume, not observed, so only the value present at that
        // moment is handled here.
        handleState((SplashUiState) mainViewModel.loadingState2.getValue());
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (SplashViewModel) this.splashViewModel.getValue();
    }

    @Override
    public final void observeData() {
        // The scope belongs to the view lifecycle owner, so the block is cancelled when the view
        // is destroyed, even if the fragment instance stays.
        b_2.m(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                (scope, continuation) -> new MainFlowLauncher(this).launch((Continuation) continuation), 3);
    }

    public final void handleState(SplashUiState splashUiState) {
        // This lookup runs before any state check, so a NavController must be reachable even for
        // InitState. NavHostFragment.findNavController throws IllegalStateException when the
        // fragment is not inside a navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        if (m_2.b(splashUiState, InitState.INSTANCE)) {
            return;
        }
        if (m_2.b(splashUiState, GoToHomeState.INSTANCE)) {
            SplashViewModel splashViewModel2 = (SplashViewModel) this.splashViewModel.getValue();
            splashViewModel2.getClass();
            m_2.k(navController, "navController");
            // Started with the view model's scope rather than the view's, so this work's lifetime
            // follows the SplashViewModel, not the view.
            b_2.m(ViewModelKt.getViewModelScope(splashViewModel2), null, 0,
                    (scope, continuation) -> new SplashNavigator(splashViewModel2, navController).navigate((Continuation) continuation), 3);
        } else if (m_2.b(splashUiState, RetryLaterState.INSTANCE)) {
            SplashViewModel splashViewModel3 = (SplashViewModel) this.splashViewModel.getValue();
            splashViewModel3.getClass();
            m_2.k(navController, "navController");
            // Uses the same view model scope as the home branch, with a SplashNavigationCollector
            // holding the view model and the nav controller.
            b_2.m(ViewModelKt.getViewModelScope(splashViewModel3), null, 0,
                    new SplashNavigationCollector(splashViewModel3, navController, null), 3);
        } else if (splashUiState instanceof UpdateRequiredState) {
            SplashViewModel splashViewModel4 = (SplashViewModel) this.splashViewModel.getValue();
            UpdateRequiredState updateRequiredState = (UpdateRequiredState) splashUiState;
            // All four fields of the update state, plus the nav controller, go to one
            // ForceUpdateCollector; isForceUpdate is passed through as it is.
            boolean z = updateRequiredState.isForceUpdate;
            UpdateVersionInfo2 updateVersionInfo2 = updateRequiredState.versionInfo;
            splashViewModel4.getClass();
            m_2.k(navController, "navController");
            String versionName = updateRequiredState.versionName;
            m_2.k(versionName, "versionName");
            String updateLink = updateRequiredState.updateLink;
            m_2.k(updateLink, "updateLink");
            b_2.m(ViewModelKt.getViewModelScope(splashViewModel4), null, 0, new ForceUpdateCollector(
                    splashViewModel4, updateVersionInfo2, versionName, updateLink, z, navController, null), 3);
        }
    }
}
