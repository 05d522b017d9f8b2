package com.brisavio.client.android.ui.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.AsyncCall;
import app.di.ProviderHolder;
import app.extras.CreationExtrasProducer;
import app.hilt.ContextListener;
import app.inject.ProviderFactory;
import app.main.ActivityLambda;
import app.ui.base.BaseActivity;

import c6.s_2;

import com.brisavio.client.android.R;

import java.util.Objects;
import java.util.Set;

import app.viewmodel.g_2;

import crypto.stream.r_2;

import sa.b_2;

public final class MainActivity extends BaseActivity implements b_2 {
    public final int layoutId;
    /**
     * The field must stay volatile. The unlocked first read in c() depends on it to see a fully
     * built manager.
     */
    public volatile qa.b_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public final ViewModelLazy viewModel;

    public MainActivity() {
        l(new ContextListener(this, 1));
        this.injected = false;
        this.layoutId = R.layout.activity_main;
        final ActivityLambda storeLambda = new ActivityLambda(this, 0);
        // ViewModelLazy takes the store producer before the factory producer. So
        // ActivityLambda(this, 1) supplies the store and storeLambda supplies the factory.
        this.viewModel = new ViewModelLazy(mb.p_2.a(MainViewModel.class),
                new ActivityLambda(this, 1), storeLambda,
                new CreationExtrasProducer(2, null, this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new qa.b_2((Activity) this);
                }
            }
        }

        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed on to the returned factory together with the key
        // set and the ProviderFactory. requireNonNull makes a null default fail right here.
        ViewModelProvider.Factory proxy = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl entryPoint = (ActivityComponentImpl) (pa.a_2) r_2.s(pa.a_2.class, this);
        s_2 viewModelKeys = entryPoint.a();
        ProviderHolder activityViewModelProviderFactory = entryPoint.appComponent;
        ProviderFactory viewModelDestroyOrchestrator = new ProviderFactory(entryPoint.activityComponent, activityViewModelProviderFactory, 0);
        AsyncCall pair = new AsyncCall(viewModelKeys, viewModelDestroyOrchestrator);
        return new g_2((Set) pair.first, Objects.requireNonNull(proxy), (oa.a_2) pair.second);
    }
}
