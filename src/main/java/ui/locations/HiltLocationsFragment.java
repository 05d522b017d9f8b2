/*
 * Hilt support for LocationsFragment. It builds the component manager on demand, wraps the
 * fragment's context and inflater so lookups go through Hilt, and routes the default view-model
 * factory through Hilt's fragment factory. Both onAttach overloads take the same path: they set up
 * the wrapped context once, then mark the fragment as injected on the first attach.
 */
package ui.locations;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.base.BaseFragment;
import app.ui.base.MessageViewModel;



import dagger.hilt.internal.GeneratedComponentManager;
import u0.i_2;

public abstract class HiltLocationsFragment<VB extends i_2, VM extends MessageViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = this.componentContext;
        // An existing wrapped context must belong to the same activity. Attaching to a different
        // activity fails, because componentContext is set only while it is null and is never
        // replaced here.
        dagger.hilt.internal.Preconditions.checkState(
                existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initComponentContext();
        // The injected flag makes this block run once, even when onAttach is called again or
        // through both overloads.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            LocationsInjector injector = (LocationsInjector) generatedComponent();
            LocationsFragment fragment = (LocationsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            LocationsInjector injector = (LocationsInjector) generatedComponent();
            LocationsFragment fragment = (LocationsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a ContextWrapper built from it and this fragment, not
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null test inside componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null only while the fragment is not attached to any context yet.
    @Override
    public Context getContext() {
        // If isFragmentGetContextFixDisabled returned true, contextInjected is true and the
        // wrapped context is still returned after super.getContext() turns null; otherwise null is
        // returned in that case.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    public final void initComponentContext() {
        // The wrapper and the flag are both taken from the context present at the first call, and
        // later calls reuse them unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The hook names under which LocationsFragment fills in the base fragment's steps.
    @Override
    public void observeData() {
        super.observeData();
        observeState();
    }

    public void observeState() {
    }

    @Override
    public void initViews() {
        // initViews does not call super, so only setupViews runs for this hook.
        setupViews();
    }

    public void setupViews() {
    }

    public void navigateHome() {
    }
}
