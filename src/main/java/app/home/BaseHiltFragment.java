package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1_2;

import app.ui.base.BaseFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.home.HomeFragment;

public abstract class BaseHiltFragment<VB extends u0.i_2, VM extends MessageViewModel> extends BaseFragment<VB, VM> implements sa.b_2 {
    public volatile qa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void C(Activity activity) {
        this.O = true;
        qa.j_2 componentContext = this.componentContext;
        boolean sameContext = componentContext == null || qa.f_2.b(componentContext) == activity;
        l6.r_2.o(sameContext, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        createComponentContext();
        if (!injected) {
            injected = true;
            HomeFragmentInjector component = (HomeFragmentInjector) c();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    public qa.j_2 componentContext;

    public boolean needsInjection;

    @Override
    public final void D(Context context) {
        super.D(context);
        createComponentContext();
        if (!injected) {
            injected = true;
            HomeFragmentInjector component = (HomeFragmentInjector) c();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.J(savedInstanceState);
        return layoutInflater.cloneInContext(new qa.j_2(layoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new qa.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final h1_2 e() {
        return s6.m_2.A(this, super.e());
    }

    @Override
    public final Context p() {
        if (super.p() == null && !needsInjection) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    // Wraps the base context once so the fragment hands out the wrapped context.
    public final void createComponentContext() {
        if (componentContext == null) {
            Context context = super.p();
            componentContext = new qa.j_2(context, this);
            needsInjection = l6.r_2.I0(super.p());
        }
    }
}
