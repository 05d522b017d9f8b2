/*
 * Hilt support for the VPN settings fragment, built on BaseViewModelFragment. Attaching creates
 * the FragmentContextWrapper once and, guarded by injected, casts the component to
 * VpnSettingFragmentInjector a single time. generatedComponent lazily builds one
 * FragmentComponentManager under componentLock and reuses it. The wrapper is served by getContext,
 * while onGetLayoutInflater and getDefaultViewModelProviderFactory put fragment-scoped context and
 * factory around the superclass versions.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.hilt.FragmentContextWrapper;

public abstract class VpnFragmentBase<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB,VM> implements GeneratedComponentManager<Object> {

    /**
     * Assigned once in initContextWrapper and then reused by getContext and the attach check.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result; when true, getContext returns the wrapper even after
     * the host context becomes null.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Detects reattachment to a different activity and throws IllegalStateException; a null
        // wrapper on the first attach lets it pass.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both overloads share this flag, so the cast runs only once per instance.
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            VpnSettingFragmentInjector injector = (VpnSettingFragmentInjector) generatedComponent();
            VpnSettingFragment fragment = (VpnSettingFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            VpnSettingFragmentInjector injector = (VpnSettingFragmentInjector) generatedComponent();
            VpnSettingFragment fragment = (VpnSettingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First call creates the manager under componentLock; the re-check inside keeps a racing
        // thread from creating a second one.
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
        // Null only for a detached fragment whose fix flag is false; otherwise the wrapper is
        // returned, built first if missing.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
