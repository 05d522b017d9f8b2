package ui.locations;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1_2;

import app.ui.base.BaseFragment;
import app.ui.base.MessageViewModel;

import app.crypto.keyset.r_2;

import qa.j_2;
import qa.f_2;
import crypto.stream.m_2;
import sa.b_2;
import u0.i_2;

public abstract class HiltLocationsFragment<VB extends i_2, VM extends MessageViewModel> extends BaseFragment<VB, VM> implements b_2 {

    public j_2 componentContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * C(Activity) and D(Context) both prepare the component context. The injected flag makes the
     * type check below run only once, whichever of the two runs first.
     */
    @Override
    public final void C(Activity activity) {
        O = true;
        j_2 existingContext = this.componentContext;
        // Fails if the fragment is attached again to an activity that does not match its stored
        // context.
        r_2.o(
                existingContext == null || f_2.b(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            LocationsFragmentInjector injector = (LocationsFragmentInjector) c();
            LocationsFragment fragment = (LocationsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            LocationsFragmentInjector injector = (LocationsFragmentInjector) c();
            LocationsFragment fragment = (LocationsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        // Views inflated through this inflater receive a j_2 built from it and this fragment, not
        // the plain inflater context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }


    @Override
    public final Object c() {
        // Double-checked locking. componentManager is volatile, so other threads see the fully
        // built f_2, and at most one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public h1_2 e() {
        return m_2.A(this, super.e());
    }

    // Returns null only while the fragment is not attached to any context yet.
    @Override
    public Context p() {
        if (super.p() == null && !contextInjected) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /**
     * Built only once. contextInjected keeps the r_2.I0 result from build time, and p() relies on
     * it after super.p() becomes null.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.p();
            componentContext = new j_2(context, this);
            contextInjected = r_2.I0(super.p());
        }
    }
}
