/*
 * Base for dialog fragments that get their dependencies from a Hilt component. The component is
 * created lazily and only once, and the fragment's context is wrapped in a
 * ComponentContextWrapper. Both onAttach overloads set up that wrapper and then run a one-time
 * injection step guarded by injected. The layout inflater and the view-model factory are also
 * routed through the component. Subclasses must be RequireSignInDialog instances, since attach
 * casts this to that type.
 */
package signin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.LayoutBinding;

import com.brisavio.client.android.feature.dialog.require_sign_in.RequireSignInDialog;

import app.ui.base.BaseDialogFragment;

import shared.SharedHelpers;

import managers.ComponentContextWrapper;
import managers.FragmentComponents;

import checks.Checks;

import components.ComponentSource;

public abstract class HiltDialogFragment<VB extends LayoutBinding> extends BaseDialogFragment<VB> implements ComponentSource {
    public volatile FragmentComponents componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public ComponentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // The check requires that, on a repeat attach, the already wrapped context belongs to the
        // same activity being attached now.
        SharedHelpers.checkState(context == null || FragmentComponents.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // The casts need the component to implement RequireSignInDialogInjector and the
            // fragment to be a RequireSignInDialog, or a ClassCastException is thrown.
            RequireSignInDialogInjector injector = (RequireSignInDialogInjector) generatedComponent();
            RequireSignInDialog dialog = (RequireSignInDialog) this;
            // Nothing to inject; only the injector's presence is checked
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            RequireSignInDialogInjector injector = (RequireSignInDialogInjector) generatedComponent();
            RequireSignInDialog dialog = (RequireSignInDialog) this;
            // Nothing to inject; only the injector's presence is checked
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the component-aware wrapper as their
        // context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the created FragmentComponents visible
        // to other threads, and the lock lets only one be built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return Checks.createHiltFactory(this, factory);
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context was found to be a Hilt context. Otherwise
        // the wrapper is built if needed and returned in place of the host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        // Runs only while no wrapper exists, so the wrapper and contextInjected are fixed by the
        // first context seen and later calls reuse them.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = SharedHelpers.isHiltContext(super.getContext());
        }
    }
}
