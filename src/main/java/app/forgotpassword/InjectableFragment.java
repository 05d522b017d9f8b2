/*
 * Base fragment that connects a Hilt component to its context, its layout inflater and its default
 * view-model factory. generatedComponent creates the component manager lazily, under a lock, on
 * first use. Both onAttach overloads build the wrapped context through injectIfNeeded and then set
 * the injected flag, so later attaches skip the component lookup. getContext hands out that
 * wrapper instead of the host context. The Activity overload also checks that a repeated attach
 * comes from the same activity the wrapper was built for.
 */
package app.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.forgot_password.ForgotPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import crypto.stream.m_2;

import androidx.databinding.ViewDataBinding;

public abstract class InjectableFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager = null;
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read avoids the lock once the manager exists, and the
        // second read inside the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The injected flag keeps the component lookup to one run per fragment instance, even when
        // onAttach is called again.
        if (!this.injected) {
            this.injected = true;
            ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            injector.getClass();
        }
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once, so later calls keep the first one. contextInitialized
        // stores the FragmentGetContextFix result for the host context at that moment.
        if (this.componentContext == null) {
            Context superGetContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superGetContext, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, when the host context is null, this returns null unless an earlier
        // injectIfNeeded set contextInitialized to true. Otherwise it makes sure the wrapper
        // exists and returns the wrapper, never the raw host context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a component wrapper makes views inflated for this fragment see
        // the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A second attach from a different activity fails this check with the given message,
        // because the existing wrapper is bound to the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ForgotPasswordInjector injector = (ForgotPasswordInjector) generatedComponent();
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
            injector.getClass();
        }
    }
}
