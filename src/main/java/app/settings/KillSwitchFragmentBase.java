/*
 * Hilt plumbing for the kill-switch settings fragment, layered over BaseViewModelFragment. Either
 * onAttach overload builds the fragment's FragmentContextWrapper once and runs a one-time
 * component cast guarded by the injected flag. generatedComponent lazily creates one
 * FragmentComponentManager that every later call shares. getContext and onGetLayoutInflater then
 * hand out wrapped contexts, and getDefaultViewModelProviderFactory sends ViewModel creation
 * through DefaultViewModelFactories.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisavio.client.android.feature.setting.child_settings.KillSwitchFragment;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.hilt.FragmentContextWrapper;

public abstract class KillSwitchFragmentBase<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB,VM> implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix in the same step that creates the wrapper, so when true the
     * wrapper already exists and getContext keeps returning it after the host context goes null.
     */
    public boolean hasInjectedContext;
    /**
     * volatile so that a thread reading it outside componentLock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException only when a wrapper already exists and belongs to a
        // different activity, meaning this instance is being reattached to a new host; a first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag limits this block to one run per instance, whichever overload reaches it first.
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            KillSwitchFragmentInjector injector = (KillSwitchFragmentInjector) generatedComponent();
            KillSwitchFragment fragment = (KillSwitchFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no host-match check before building the
        // wrapper.
        initContextWrapper();
        if (!injected) {
            injected = true;
            KillSwitchFragmentInjector injector = (KillSwitchFragmentInjector) generatedComponent();
            KillSwitchFragment fragment = (KillSwitchFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once set, and the inner check
        // stops two racing threads from each creating a manager.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
