/*
 * Base fragment that injects the register fragment's dependencies through a Hilt fragment
 * component, built the same way as HiltCheckAccountFragment. The component manager is made lazily
 * under a lock. Every attach wraps the base context, and only the first casts the component to
 * RegisterInjector and stores createStorage's result in the RegisterFragment's googleSignClient.
 * getContext and the layout inflater return the component-aware wrapper, and the default ViewModel
 * factory passes through s6.m_2.A.
 */
package app.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ContextServices;

import app.ui.base.BaseViewModelFragment;

import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.register.RegisterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRegisterFragment<VB extends u0.i_2, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that a manager set under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true lets getContext keep
     * returning the wrapper once the base context is null.
     */
    public boolean componentContextInjected;
    public FragmentContextWrapper contextWrapper;
    /**
     * Ensures createStorage runs once per fragment even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final Object lock = new Object();

    // Inject
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A second attach must use the activity the wrapper was first created for, or checkState
        // fails.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The cast below requires this object to be a RegisterFragment; any other subclass
            // fails with ClassCastException.
            RegisterInjector injector = (RegisterInjector) generatedComponent();
            ((RegisterFragment) this).googleSignClient = ((ContextServices) injector).createStorage();
        }
    }

    // Inject
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            RegisterInjector injector = (RegisterInjector) generatedComponent();
            ((RegisterFragment) this).googleSignClient = ((ContextServices) injector).createStorage();
        }
    }

    // Wraps the fragment's base context once so Hilt can resolve fragment bindings through it
    public final void ensureComponentContext() {
        if (contextWrapper == null) {
            // Reads the base context directly, because this class's getContext calls back here and
            // would loop while the wrapper is still null.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated here see the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s6.m_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag off, returns null as a detached fragment would;
        // otherwise returns the wrapper, creating it if needed.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }
}
