/*
 * Hilt plumbing for the sign-out dialog on top of BaseDialogFragment. The component is built
 * lazily through a ComponentManager and fetched once during attach. A FragmentContextWrapper
 * created right after the superclass attach becomes what getContext returns, and each inflater
 * request gets its own wrapped clone. The onAttach casts fail with ClassCastException unless this
 * is a SignOutDialogFragment and the component a SignOutComponent.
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
import app.ui.base.BaseDialogFragment;
import crypto.stream.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.databinding.ViewDataBinding;

public abstract class SignOutBaseFragment<VB extends ViewDataBinding> extends BaseDialogFragment<VB> implements GeneratedComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The first onAttach, through either overload, sets this flag so the component is fetched only
     * once per instance.
     */
    public boolean injectionDone = false;
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity;
        // On first attach there is no wrapper, so the check passes. A reattach to the same
        // activity also passes, but a reattach to another activity fails checkState.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SignOutComponent component = (SignOutComponent) generatedComponent();
            SignOutDialogFragment fragment = (SignOutDialogFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            SignOutComponent component = (SignOutComponent) generatedComponent();
            SignOutDialogFragment fragment = (SignOutDialogFragment) this;
            // getClass throws NullPointerException if generatedComponent returned null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext( new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path: once the volatile manager is set, later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            // A detached fragment with the flag set still gets the old wrapper here, because
            // ensureContextWrapper does not rebuild it.
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // The null guard makes the wrapper and contextInjected get set together, once, from the
        // host context of the first attach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
