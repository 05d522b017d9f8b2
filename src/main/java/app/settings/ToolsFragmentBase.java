/*
 * Hilt support for the tools settings fragment over BaseViewModelFragment. On the first attach,
 * whichever overload runs, it builds the FragmentContextWrapper and performs a single guarded cast
 * of the component to ToolsSettingFragmentInjector. The component comes from generatedComponent,
 * which lazily creates one shared FragmentComponentManager. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then expose the wrapped context and Hilt's fragment ViewModel
 * factory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.hilt.FragmentContextWrapper;

public abstract class ToolsFragmentBase<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB,VM> implements GeneratedComponentManager<Object> {

    /**
     * Stays non-null from first attach onward; initContextWrapper never overwrites it.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * True only after initContextWrapper has run, so reading it true guarantees contextWrapper is
     * set.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching this instance to a different activity by throwing
        // IllegalStateException; the first attach always passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected keeps this cast block to a single run per instance.
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            ToolsSettingFragmentInjector injector = (ToolsSettingFragmentInjector) generatedComponent();
            ToolsSettingFragment fragment = (ToolsSettingFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ToolsSettingFragmentInjector injector = (ToolsSettingFragmentInjector) generatedComponent();
            ToolsSettingFragment fragment = (ToolsSettingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // volatile on componentManager plus the locked second check make lazy creation produce
        // exactly one manager even under concurrent first calls.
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
        // DefaultViewModelFactories receives the superclass factory alongside this fragment when
        // building the returned factory.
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
        // When the host context is null and the fix flag is false, this returns null; in every
        // other case it returns the wrapper.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
