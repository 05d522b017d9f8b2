/*
 * Sets up a fragment base for the home screen that wraps its context in a Hilt component context,
 * lazily builds the fragment's component, and routes lifecycle callbacks through short-named hooks
 * that a subclass can override. Both onAttach overloads call createComponentContext before
 * generatedComponent, so the wrapper exists once attachment starts. getContext and
 * onGetLayoutInflater then hand out that wrapped context. The component manager is created under
 * componentLock at most once per instance, and the injected flag limits the component lookup to
 * the first attach.
 */
package app.home;

import androidx.databinding.ViewDataBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.res.Resources;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;


import app.ui.base.BaseFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.home.HomeFragment;

public abstract class BaseHiltFragment<VB extends ViewDataBinding, VM extends MessageViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully built manager
     * even when another thread created it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so a later attach does not repeat the component lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Null means this is the first attach. Otherwise the activity behind the kept wrapper must
        // be this same activity, because the wrapper is never rebuilt and would still point at the
        // old one.
        boolean sameContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // Throws with this message when the fragment is attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        // Builds the wrapper before the component is requested. Once componentContext is set,
        // later calls do nothing.
        createComponentContext();
        if (!injected) {
            injected = true;
            HomeInjector component = (HomeInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    /**
     * Null until the first createComponentContext call. It is never reset afterwards, so it is
     * kept across detach and reattach.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the Hilt flag when the wrapper is made. When true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean needsInjection;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        if (!injected) {
            injected = true;
            HomeInjector component = (HomeInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of itself, so views inflated for this fragment
        // receive the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Wraps the superclass factory so that ViewModels requested through this fragment can be
        // built by Hilt, with the given factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the base context is gone (the fragment is detached) and the flag is false, this
        // returns null rather than the stale wrapper.
        if (super.getContext() == null && !needsInjection) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    // Wraps the base context once so the fragment hands out the wrapped context.
    public final void createComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the same base context that was just wrapped.
            needsInjection = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The short names under which HomeFragment overrides and calls the Fragment members.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    /**
     * This ends in Fragment.onCreate, so an override that skips super.E means the Fragment's own
     * onCreate never runs. K, M and N work the same way for their callbacks.
     */
    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        K(hidden);
    }

    public void K(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        M();
    }

    public void M() {
        super.onPause();
    }

    @Override
    public void onResume() {
        N();
    }

    public void N() {
        super.onResume();
    }

    @Override
    public void initViews() {
        // initViews from BaseFragment lands in setupBindings, which is empty here so that a
        // subclass can fill it.
        setupBindings();
    }

    public void setupBindings() {
    }

    public final <I, O> ActivityResultLauncher<I> U(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    public final FragmentActivity V() {
        // V throws when the fragment is not attached, because requireActivity does. n returns null
        // in that case instead.
        return requireActivity();
    }

    public final FragmentActivity n() {
        return getActivity();
    }

    /**
     * getResources goes through the fragment's context, so s throws when the fragment is not
     * attached.
     */
    public final Resources s() {
        return getResources();
    }
}
