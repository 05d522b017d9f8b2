package app.vpn.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1_2;

import app.ui.base.BaseBindingFragment;

import app.crypto.keyset.r_2;

/**
 * Injection casts this to LocationsDialogFragment, so any other subclass would throw
 * ClassCastException on attach.
 */
public abstract class HiltBaseFragment<VB extends u0.i_2> extends BaseBindingFragment<VB> implements sa.b_2 {
    public volatile qa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesDefaultContext;

    public qa.j_2 componentContext;

    @Override
    public final void C(Activity activity) {
        O = true;
        // Fails if the fragment is attached again to an activity other than the one its wrapped
        // context came from.
        r_2.o(
                componentContext == null || qa.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextIfNeeded();
        // Both attach callbacks reach this point, and the flag makes injection run only once.
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) c();
            LocationsDialogFragment fragment = (LocationsDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initContextIfNeeded();
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) c();
            LocationsDialogFragment fragment = (LocationsDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.J(savedInstanceState);
        // The inflater is cloned onto the wrapped context, so inflated views see the same kind of
        // context that p() returns.
        return baseLayoutInflater.cloneInContext(
                new qa.j_2(baseLayoutInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the field is volatile, so the unlocked read sees a fully built
        // manager, and only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new qa.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final h1_2 e() {
        h1_2 delegate = super.e();
        return s6.m_2.A(this, delegate);
    }

    @Override
    public final Context p() {
        // Before attach this returns null unless the default-context path was taken; otherwise the
        // wrapped context is created on demand.
        if (super.p() == null && !usesDefaultContext) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }

    public final void initContextIfNeeded() {
        // Built only once; later calls keep the first wrapped context.
        if (componentContext == null) {
            componentContext = new qa.j_2(super.p(), this);
            usesDefaultContext = r_2.I0(super.p());
        }
    }
}
