/*
 * Supplies the Hilt plumbing for a binding fragment: it lazily builds one
 * FragmentComponentManager, wraps the host context so that both `getContext` and layout inflation
 * go through a Hilt context wrapper, and supplies Hilt's default ViewModel factory. Both
 * `onAttach` overloads create the wrapper and then run the one-time injection step, which casts
 * `this` to ConnectOptionsDialogFragment, so only that subclass can attach without a
 * ClassCastException.
 */
package app.nav;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.brisavio.client.android.feature.options_dialog.ConnectOptionsDialogFragment;


public abstract class BaseConnectOptionsFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
    /**
     * Built at most once by `initContextWrapper` and then reused for every later attach and
     * `getContext` call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's FragmentGetContextFix flag at the same moment the wrapper is built; when
     * true, `getContext` returns the wrapper even while the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in `generatedComponent` sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so the injection body runs once even when the framework
     * calls both `onAttach` overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The wrapper is never reset, so a second attach to a different activity would keep the
        // old activity's wrapper; the check fails fast in that case instead.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();
        if(!this.injected) {
            this.injected=true;
            NavInjector injector = (NavInjector)this.generatedComponent();
            ConnectOptionsDialogFragment fragment = (ConnectOptionsDialogFragment) this;
            // Only the injector is checked; no members are injected.
            injector.getClass();
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected=true;
            NavInjector injector = (NavInjector)this.generatedComponent();
            ConnectOptionsDialogFragment fragment = (ConnectOptionsDialogFragment) this;
            // Only the injector is checked; no members are injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the Hilt context rather than the bare activity.
        return layoutInflater.cloneInContext(( FragmentComponentManager.createContextWrapper(layoutInflater, this)));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only on the first call, and the second null
        // check stops two racing threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory, which it
        // receives as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // A null host context gives null unless the flag is set; otherwise the call builds the
        // wrapper if needed and returns it in place of the raw context.
        if (context != null || this.disableGetContextFix) {
            this.initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
