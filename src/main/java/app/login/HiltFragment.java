/*
 * Adds Hilt injection to a data-binding view-model fragment that is expected to be a
 * LoginFragment. On attach it wraps the base context in a fragment-scoped context wrapper, lazily
 * creates the component manager, and sets googleSignInClient once from the generated component.
 * Layout inflation, getContext and the default view-model factory are all routed through that
 * wrapper or Hilt's factories, so views and view models see the injected graph. The injected flag
 * makes injection run only in whichever onAttach overload reaches it first.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di.ContextServices;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import androidx.databinding.ViewDataBinding;

import com.brisavio.client.android.feature.login.LoginFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Reattaching to a different activity than the one the cached wrapper was built for fails
        // this check, because the wrapper and component stay tied to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The casts require that the component implements both LoginInjector and
            // ContextServices and that this instance is a LoginFragment; otherwise they throw
            // ClassCastException.
            LoginInjector component = (LoginInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            fragment.googleSignInClient = ((ContextServices) component).createStorage();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            LoginInjector component = (LoginInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            fragment.googleSignInClient = ((ContextServices) component).createStorage();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means views inflated by this fragment receive the
        // Hilt-aware context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models that need injected dependencies can still be
        // created through ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    /**
     * Written once under componentLock and read without locking, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    public boolean contextInitialized;

    public final void ensureContext() {
        if (componentContext == null) {
            // Built only on the first call, so reattaching reuses the same wrapper, as the check
            // in onAttach(Activity) requires.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the flag read from the base context; when it is true, getContext keeps
            // returning the cached wrapper even after the base context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, as a detached fragment
        // normally does, instead of the stale wrapper.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureContext();
        return componentContext;
    }
}
