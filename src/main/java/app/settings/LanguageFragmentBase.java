/*
 * Hilt support for the language settings fragment, on top of BaseViewModelFragment. The first
 * onAttach call creates the fragment's FragmentContextWrapper and, once per instance, casts the
 * component from generatedComponent to LanguageSettingFragmentInjector. That component comes from
 * a single FragmentComponentManager that is created lazily under componentLock. getContext returns
 * the wrapper, onGetLayoutInflater clones the inflater onto a fragment context, and
 * getDefaultViewModelProviderFactory wraps the superclass factory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisavio.client.android.feature.setting.child_settings.LanguageSettingFragment;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.hilt.FragmentContextWrapper;

public abstract class LanguageFragmentBase<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB,VM> implements GeneratedComponentManager<Object> {

    /**
     * Created once and never replaced, so every getContext call after attach returns this same
     * object.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result; it can only be true after the wrapper exists, since
     * both are set together.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because no wrapper exists yet; on a later attach it throws
        // IllegalStateException if the wrapper's activity differs from the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guarded by injected, so the cast block runs at most once even if both overloads run.
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            LanguageSettingFragmentInjector injector = (LanguageSettingFragmentInjector) generatedComponent();
            LanguageSettingFragment fragment = (LanguageSettingFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LanguageSettingFragmentInjector injector = (LanguageSettingFragmentInjector) generatedComponent();
            LanguageSettingFragment fragment = (LanguageSettingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive the context built by
        // FragmentComponentManager for this fragment instead of the bare host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing after the first call; the locked re-check
        // ensures only one FragmentComponentManager is ever assigned.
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
            // Captures the host context at this moment; a null host context here still produces a
            // wrapper.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when detached and the fix flag is false.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
