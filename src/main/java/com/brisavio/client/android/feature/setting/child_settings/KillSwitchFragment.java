package com.brisavio.client.android.feature.setting.child_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.brisavio.client.android.feature.setting.SettingViewModel;

import app.ui.base.MessageViewModel;

import bindingcore.DataBindingBase;

import app.ui.binding.HomeContentBindingBase;

import common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import lazyinit.LazyValue;

import observers.MediatorDataObserver;

import owners.StoreOwnerInitializer;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

import runtime.KClasses;

import screens.HostActivity;

import app.settings.KillSwitchFragmentBase;
import app.settings.TutorialAdapter;

import support.Checks;
import support.ViewInsets;

import suppliers.FragmentOwnerSupplier;

import tabmediator.PagerTabSelectedListener;
import tabmediator.TabPageChangeCallback;
import tabmediator.TabPagerMediator;

import tabs.TabStrategy;

import viewmodels.ViewModelLazies;

/**
 * Kill-switch help screen: a tutorial pager with tabs, plus a button that opens the system VPN
 * settings.
 */
public final class KillSwitchFragment extends KillSwitchFragmentBase<HomeContentBindingBase, SettingViewModel> {
    public static final int DEFAULT_ID;
    public final int layoutId;
    public final ViewModelLazy settingViewModel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final List getTargetViews(DataBindingBase binding) {
        HomeContentBindingBase killSwitchBinding = (HomeContentBindingBase) binding;
        View[] views = new View[2];
        AppCompatTextView backButton = killSwitchBinding.headerTools.btnBack;
        views[0] = backButton;
        MaterialButton openSettingsButton = killSwitchBinding.btnOpenSettings;
        views[1] = openSettingsButton;
        return CommonUtils.listOf(views);
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (SettingViewModel) settingViewModel.getValue();
    }

    @Override
    public final void onClick(View view) {
        HomeContentBindingBase binding = (HomeContentBindingBase) getBinding();
        if (Checks.areEqual(view, binding.headerTools.btnBack)) {
            r().R();
        } else if (Checks.areEqual(view, binding.btnOpenSettings) && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // This action string is the value of Settings.ACTION_VPN_SETTINGS.
            b0(new Intent("android.settings.VPN_SETTINGS"));
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        View root = ((HomeContentBindingBase) getBinding()).root;
        ViewInsets.applyTopInset(root, topInset);
        // The top inset goes on the root and the bottom inset on the scroll view, so the end of
        // the content can scroll clear of the bottom bar.
        ScrollView scrollView = ((HomeContentBindingBase) getBinding()).viewScroll;
        ViewInsets.applyBottomInset(scrollView, bottomInset);
    }

    @Override
    public final void setupViews() {
        Context context = p();
        // Before the fragment is attached there is no context, and setup is skipped entirely.
        if (context != null) {
            HomeContentBindingBase binding = (HomeContentBindingBase) getBinding();
            // The cast requires the host to be a HostActivity; any other host throws
            // ClassCastException.
            HostActivity activity = (HostActivity) context;
            TutorialAdapter adapter = new TutorialAdapter(activity);
            binding.tutorialPager.setAdapter(adapter);
            TabStrategy strategy = new TabStrategy();
            TabLayout tabLayout = binding.tabLayout;
            ViewPager2 pager = binding.tutorialPager;
            // Attach the tab layout to the pager: sync page changes, tab selections and adapter updates
            TabPagerMediator mediator = new TabPagerMediator(tabLayout, pager, strategy);
            if (mediator.attached) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            // The adapter must be set on the pager before this point, as it is above; otherwise
            // this throws.
            if ((mediator.adapter = pager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            mediator.attached = true;
            TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(tabLayout);
            ((List) pager.c.b).add(pageChangeCallback);
            PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(pager, true);
            ArrayList listeners = tabLayout.W;
            // The listener is added only if an equal one is not already registered, so tab
            // selections are not handled twice.
            if (!listeners.contains(tabSelectedListener)) {
                listeners.add(tabSelectedListener);
            }
            MediatorDataObserver dataObserver = new MediatorDataObserver(mediator, 2);
            mediator.adapter.a_3.registerObserver(dataObserver);
            // Tabs must be populated before the current page is selected, or there is no tab at
            // that position.
            mediator.populateTabs();
            tabLayout.h(pager.getCurrentItem(), 0.0F, true, true, true);
        }
    }

    public KillSwitchFragment() {
        layoutId = com.brisavio.client.android.R.layout.fragment_kill_switch;
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(14, this);
        LazyValue storeOwner = CommonUtils.lazy(new StoreOwnerInitializer(ownerSupplier, 13));
        settingViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(SettingViewModel.class), new ViewModelStoreLambda(storeOwner, 14), new CreationExtrasLambda(storeOwner, 12), new DefaultFactoryProvider(this, storeOwner, 13));
    }
}
