package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.crypto.keyset.Helpers;
import app.di.ContextServices;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import binding.LayoutBinding;

import com.brisavio.client.android.feature.login.LoginFragment;

import crypto.stream.Checks;

import generated.ComponentOwner;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

/**
 * Both onAttach overloads run the same one-time injection. The injected flag stops a second attach
 * from injecting again.
 */
public abstract class HiltFragment<VB extends LayoutBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements ComponentOwner {
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Sets the flag the framework checks to confirm the base onAttach ran.
        mCalled = true;
        ComponentContextWrapper wrapper = this.componentContext;
        // A retained fragment re-attached to a different activity fails here.
        Helpers.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ComponentContract component = (ComponentContract) generatedComponent();
            // Any subclass other than LoginFragment throws ClassCastException here.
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
            ComponentContract component = (ComponentContract) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            fragment.googleSignInClient = ((ContextServices) component).createStorage();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the component-aware context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager must stay volatile for this to be correct.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return Checks.wrapFactory(this, factory);
    }

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;

    /**
     * The wrapper is created once, around whatever context is current at the first call.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextInitialized = Helpers.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context was already marked as a Hilt wrapper.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureContext();
        return componentContext;
    }
}
