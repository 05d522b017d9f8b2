package app.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.brisavio.client.android.feature.city.CitiesDialogFragment;

import component.GeneratedComponentProvider;

import hilt.ComponentManager;

import app.crypto.keyset.r_2;

import qa.j_2;

import crypto.stream.m_2;

import u0.i_2;

public abstract class HiltFragment<VB extends i_2> extends BaseBindingFragment<VB> implements GeneratedComponentProvider {
    public j_2 contextWrapper;
    public boolean disableGetContextFix;

    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        this.called = true;
        // On first attach contextWrapper is null, so sameActivity stays true; a later attach must
        // bring the activity already wrapped.
        if (this.contextWrapper != null && ComponentManager.unwrap(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        r_2.o(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared with onAttach(Context): whichever overload runs first does the injection casts,
        // and later attaches skip them.
        if (!this.injected) {
            this.injected = true;
            // The casts check the generated component and the fragment type.
            FragmentComponent fragmentComponent =
                    (FragmentComponent) generatedComponent();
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
            FragmentComponent fragmentComponent =
                    (FragmentComponent) generatedComponent();
            CitiesDialogFragment hiltFragment =
                    (CitiesDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone; the inflater from super is left as it was, and the clone is bound to a
        // new j_2 built from it and this fragment.
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: componentManager is volatile, so the unlocked read sees a fully built
        // instance, and the second null test under the lock keeps two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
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
        // The wrapper outlives detach, so with the fix disabled the existing wrapper is still
        // returned.
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once per instance; disableGetContextFix is taken from the context present at that
        // first call and never updated.
        if (this.contextWrapper == null) {
            this.contextWrapper = new j_2(super.getContext(), this);
            this.disableGetContextFix = r_2.I0(super.getContext());
        }
    }
}
