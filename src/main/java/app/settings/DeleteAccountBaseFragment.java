/*
 * Gives the delete-account dialog, a BaseDialogFragment, its Hilt wiring. onAttach runs the
 * superclass attach, creates the context wrapper, then fetches the lazily built component once,
 * guarded by injectionDone. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater onto a fresh wrapper, so both callers and inflated views see a context tied to this
 * fragment. The casts in onAttach require the concrete class to be DeleteAccountDialogFragment.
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

public abstract class DeleteAccountBaseFragment<VB extends ViewDataBinding> extends BaseDialogFragment<VB> implements GeneratedComponentOwner {
    /**
     * Shared by every generatedComponent call, and stays null until the first one.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to the first attach, whichever onAttach overload gets there
     * first.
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
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails when this instance is attached again to an activity different from the one its
        // wrapper found.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
            DeleteAccountDialogFragment fragment = (DeleteAccountDialogFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the wrapper is built on the host context that is now set
        // rather than on null.
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
            DeleteAccountDialogFragment fragment = (DeleteAccountDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated from the clone see a fresh wrapper around this fragment, not the bare
        // inflater context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Null comes back only when the host context is null and the flag is false. Otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
