/*
 * Supplies the change-password screen's Hilt wiring: a component built on demand, one context
 * wrapper tied to this fragment, and an inflater cloned onto such a wrapper. onAttach runs the
 * superclass attach, builds the wrapper, then fetches the component once through
 * generatedComponent. After that, getContext and onGetLayoutInflater hand out wrapped contexts
 * rather than the raw host one. The casts in onAttach fail with ClassCastException unless the
 * concrete class is ChangePasswordFragment and the component a ChangePasswordComponent.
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
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;
import com.brisavio.client.android.feature.setting.child_settings.ChangePasswordFragment;
import crypto.stream.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the Change Password fragment.
 *
 * <p>Two pieces of plumbing live here:
 *
 * <ul>
 *   <li><b>Hilt component lookup</b> -- both {@code onAttach} overloads fetch the generated
 *       component once per fragment instance.
 *   <li><b>Layout-inflater cloning</b> -- wraps the incoming inflater in a context wrapper bound to
 *       this fragment.
 * </ul>
 */
public abstract class ChangePasswordBaseFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentOwner {
    /**
     * Built at most once by generatedComponent. It is volatile so that the unlocked first read
     * sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on first attach. Either onAttach overload may run, possibly both, so this flag keeps the
     * component lookup to one per instance.
     */
    public boolean injectionDone = false;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext returns
     * the wrapper even while the host context is null.
     */
    public boolean contextInjected;

    /**
     * Wraps the default view model factory for Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        boolean sameActivity;
        // An existing wrapper means this instance was attached before. A different activity now
        // makes the check below fail.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach so that super.getContext() is already set when the wrapper is
        // built.
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ChangePasswordComponent component = (ChangePasswordComponent) generatedComponent();
            ChangePasswordFragment fragment = (ChangePasswordFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ChangePasswordComponent component = (ChangePasswordComponent) generatedComponent();
            ChangePasswordFragment fragment = (ChangePasswordFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext( new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null test inside the lock stops two threads that both saw null from
            // building two managers.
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
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false. Otherwise the
        // wrapper is built if needed and returned in place of the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
