package com.brisavio.client.android.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.mainviewmodel.jobs.ActivityInjector;
import app.ui.base.BaseActivity;
import app.ui.base.MessageViewModel;
import app.ui.binding.ContentViewBindingBase;

import com.brisavio.client.android.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

public final class MainActivity extends BaseActivity<ContentViewBindingBase> implements GeneratedComponentManager<Object> {
    public final int layoutId;
    /**
     * The field must stay volatile. The unlocked first read in c() depends on it to see a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    public final ViewModelLazy viewModel;

    public MainActivity() {
        addOnContextAvailableListener(context -> inject());
        this.injected = false;
        this.layoutId = R.layout.activity_main;
        // ViewModelLazy takes the store producer before the factory producer.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory,
                this::getDefaultViewModelCreationExtras);
    }

    /** Runs once, when the context is available: the activity component is built then. */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed on to the returned Hilt factory, which serves the
        // view-model names of the activity component and hands all others to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        askVpnConsent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        askVpnConsent(intent);
    }

    /**
     * After OK in the system's VPN consent the connect goes on and the "permission denied"
     * notification (223) goes, as after VpnManagerService's own connect; after a refusal nothing
     * connects.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ((MainViewModel) this.viewModel.getValue()).vpnBehaviorManager.activeBehavior().connect();
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(223);
        }
    }

    /**
     * The "permission denied" notification and a connect without consent open the app with
     * ACTION_VPN_PERMISSION: the system consent dialog is shown then, unless the permission was
     * granted meanwhile.
     */
    private void askVpnConsent(Intent intent) {
        if (intent != null && "ACTION_VPN_PERMISSION".equals(intent.getAction())) {
            Intent consent = VpnService.prepare(this);
            if (consent != null) {
                startActivityForResult(consent, 0);
            }
        }
    }
}
