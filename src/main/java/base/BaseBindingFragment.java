/*
 * This is the base for the settings screen. It creates the fragment's Hilt component lazily and
 * only once, even when several threads ask at the same time. It swaps the view-model factory for
 * Hilt's, so the screen's view models get injected. It also offers navigation through the nav
 * host's controller. onAttach runs the component check a single time per instance.
 */
package base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.setting.action.SettingActionInjector;
import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.setting.SettingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SettingFragment. It provides the fragment's Hilt component, the Hilt view model factory
 * and navigation.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * This is volatile so that a manager built under the lock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * This monitor guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * This flag is set on the first attach, so a later attach of the same instance skips the block
     * below.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // The casts only verify the component and fragment types.
            SettingActionInjector injector = (SettingActionInjector) generatedComponent();
            // This cast requires the fragment to be a SettingFragment; any other subclass throws
            // ClassCastException on its first attach.
            SettingFragment fragment = (SettingFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
        // Hilt's factory wraps the default one, so view models that Hilt does not handle still
        // come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This throws if the fragment is not inside a NavHostFragment.
     */
    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public final void navigateTo(NavDirections directions) {
        getNavController().navigate(directions);
    }
}
