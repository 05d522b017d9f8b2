/*
 * Supplies MyProfileFragment with its Hilt fragment component and wraps the default view-model
 * factory so Hilt view models can be created. The component manager is made on the first request
 * and reused by later calls. onAttach makes the first request, so the component is built while the
 * fragment is attached.
 */
package app.profile;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountInjector;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.setting.child_settings.profile.MyProfileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MyProfileFragment. It provides the fragment's Hilt component and the Hilt view model factory.
 */
public abstract class ProfileFragmentBase<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits the injection step to the first onAttach; a fragment attached again later reuses the
     * same component.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            AccountInjector injector = (AccountInjector) generatedComponent();
            MyProfileFragment fragment = (MyProfileFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager, and the second check inside the lock keeps two threads from each creating one.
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
}
