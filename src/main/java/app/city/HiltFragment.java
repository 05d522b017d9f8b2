/*
 * Hilt base for a binding fragment. It wraps the fragment's context in a component-aware
 * ContextWrapper, creates the fragment component manager lazily and only once, and marks injection
 * as done on first attach. Both onAttach overloads and getContext go through initContextWrapper,
 * so the wrapper and the get-context-fix flag are set together on first use and kept afterwards.
 * generatedComponent uses double-checked locking on a volatile field, so concurrent callers share
 * one manager.
 */
package app.city;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.brisavio.client.android.feature.city.CitiesDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import crypto.stream.m_2;

import u0.i_2;

public abstract class HiltFragment<VB extends i_2> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A retained fragment attached again to a new activity would still hold a wrapper around
        // the old one, so attaching with a different activity fails the precondition.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes this block run once, even though either onAttach overload may be
        // called and both reach it.
        if (!this.injected) {
            this.injected = true;
            // The casts check the generated component and the fragment type.
            CityInjector fragmentComponent =
                    (CityInjector) generatedComponent();
            CitiesDialogFragment hiltFragment =
                    (CitiesDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The casts check the generated component and the fragment type.
            CityInjector fragmentComponent =
                    (CityInjector) generatedComponent();
            CitiesDialogFragment hiltFragment =
                    (CitiesDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // see its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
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
        return m_2.A(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null after detach unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the unwrapped context once, along with the wrapper, and
            // decides whether getContext keeps returning the wrapper after detach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
