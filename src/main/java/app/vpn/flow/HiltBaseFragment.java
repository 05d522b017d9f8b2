/*
 * A base fragment that joins a Hilt fragment component to a binding fragment. generatedComponent
 * builds a single FragmentComponentManager lazily, using double-checked locking on componentLock.
 * Both onAttach overloads first create the wrapped context and then use the injected flag, so the
 * component step runs at most once per instance even if both overloads fire. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, and
 * getDefaultViewModelProviderFactory wraps the base factory with Hilt's fragment factory. The
 * casts in onAttach mean attaching succeeds only when the concrete instance is a
 * LocationsDialogFragment.
 */
package app.vpn.flow;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.base.BaseBindingFragment;


public abstract class HiltBaseFragment<VB extends u0.i_2> extends BaseBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first null check in generatedComponent sees a fully built manager
     * once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first attach, so a later re-attach does not repeat the component step.
     */
    public boolean injected = false;
    /**
     * Set once, together with componentContext. It decides whether getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean usesDefaultContext;

    /**
     * Created on the first attach or the first getContext call, then reused for the life of the
     * instance.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper was built around the first activity. Re-attaching to a different activity
        // would leave it pointing at the old one, so this throws IllegalStateException instead.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            VpnFlowInjector component = (VpnFlowInjector) generatedComponent();
            // Throws ClassCastException for any subclass other than LocationsDialogFragment.
            LocationsDialogFragment fragment = (LocationsDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            VpnFlowInjector component = (VpnFlowInjector) generatedComponent();
            LocationsDialogFragment fragment = (LocationsDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings while views it inflates receive the
        // component-backed context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two racing threads from each creating a manager.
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
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, delegate);
    }

    @Override
    public final Context getContext() {
        // Once the base context is null after detach, this returns null unless usesDefaultContext
        // is true; in that case the cached wrapper is still returned.
        if (super.getContext() == null && !usesDefaultContext) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }

    public final void initContextIfNeeded() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so later base-context changes never
            // replace the first wrapper; onAttach's activity check guards this.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesDefaultContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
