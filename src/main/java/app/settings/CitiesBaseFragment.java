/*
 * Hilt plumbing for the city list dialog, built on BaseBindingFragment. generatedComponent creates
 * one ComponentManager on first use. Each onAttach overload calls the superclass first, then
 * ensureContextWrapper, then looks up the component once under injectionDone. After that,
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment. The casts in
 * onAttach require the concrete class to be CitiesDialogFragment2 and the component a
 * CitiesComponent.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ComponentManager;
import app.hilt.FragmentContextWrapper;
import app.hilt.internal.GeneratedComponentOwner;
import app.ui.base.BaseBindingFragment;
import crypto.stream.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.databinding.ViewDataBinding;

public abstract class CitiesBaseFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory goes to Intrinsics.getFragmentFactory, and whatever
        // that builds becomes this fragment's default.
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity;
        // Only a second attach can find a wrapper already set. If that wrapper's activity differs
        // from the new one, checkState below fails.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            CitiesComponent component = (CitiesComponent) generatedComponent();
            CitiesDialogFragment2 fragment = (CitiesDialogFragment2) this;
            // getClass on a null component throws NullPointerException, so a failed lookup shows
            // up during attach.
            component.getClass();
        }

    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            CitiesComponent component = (CitiesComponent) generatedComponent();
            CitiesDialogFragment2 fragment = (CitiesDialogFragment2) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater in a new FragmentContextWrapper, so inflated views get a
        // context bound to this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on componentLock. Together with the volatile field, this
            // means only one manager is ever assigned.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            // This flag decides whether getContext may keep returning the wrapper after the host
            // context becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
