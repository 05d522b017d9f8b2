/*
 * Shows a kill-switch explanation screen with a tutorial ViewPager2 paged together with a
 * TabLayout, a back button and a button that opens the system VPN settings. getClickTargets hands
 * out the two buttons, and onViewClicked dispatches on them. initViews fills the pager only when
 * the fragment has a context. applyInsets pads the root at the top and the scroll view at the
 * bottom. The SettingViewModel is built lazily in the constructor and returned through
 * getViewModel.
 */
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

import app.ui.binding.HomeContentBindingBase;

import common.CommonUtils;

import java.util.List;

import lazyinit.LazyValue;

import owners.StoreOwnerInitializer;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

import runtime.KClasses;

import app.settings.KillSwitchFragmentBase;
import app.settings.TutorialAdapter;

import support.Checks;

import suppliers.FragmentOwnerSupplier;

import viewmodels.ViewModelLazies;

import com.google.android.material.tabs.TabLayoutMediator;
import crypto.stream.ViewExtensionsKt;
import app.hilt.FragmentContextWrapper;


public final class KillSwitchFragment extends KillSwitchFragmentBase<HomeContentBindingBase, SettingViewModel> {
    public static final int DEFAULT_ID;
    public final int layoutId;
    public final ViewModelLazy settingViewModel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final List getClickTargets(HomeContentBindingBase binding) {
        HomeContentBindingBase killSwitchBinding = (HomeContentBindingBase) binding;
        View[] views = new View[2];
        AppCompatTextView backButton = killSwitchBinding.headerTools.btnBack;
        views[0] = backButton;
        MaterialButton openSettingsButton = killSwitchBinding.btnOpenSettings;
        views[1] = openSettingsButton;
        return CommonUtils.listOf(views);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final MessageViewModel getViewModel() {
        return (SettingViewModel) settingViewModel.getValue();
    }

    @Override
    public final void onViewClicked(View view) {
        HomeContentBindingBase binding = (HomeContentBindingBase) getBinding();
        if (Checks.areEqual(view, binding.headerTools.btnBack)) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (Checks.areEqual(view, binding.btnOpenSettings) && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // android.settings.VPN_SETTINGS is the platform action for the system VPN settings
            // screen.
            startActivity(new Intent("android.settings.VPN_SETTINGS"));
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        View root = ((HomeContentBindingBase) getBinding()).getRoot();
        // The top inset goes on the root and the bottom inset on the scroll view, so the header
        // and the end of the scrolled content both clear the system bars.
        ViewExtensionsKt.applyTopInset(root, topInset);
        ScrollView scrollView = ((HomeContentBindingBase) getBinding()).viewScroll;
        ViewExtensionsKt.applyBottomInset(scrollView, bottomInset);
    }

    @Override
    public final void initViews() {
        Context context = getContext();
        // With no context, the pager gets no adapter and the tabs are never linked to it.
        if (context != null) {
            HomeContentBindingBase binding = (HomeContentBindingBase) getBinding();
            // getContext() is the fragment's Hilt context wrapper once attached.
            FragmentContextWrapper activity = (FragmentContextWrapper) context;
            TutorialAdapter adapter = new TutorialAdapter(activity);
            binding.tutorialPager.setAdapter(adapter);
            TabLayout tabLayout = binding.tabLayout;
            // The mediator's configure callback is empty, so it sets no text or icon on the tabs;
            // the tab count and selection still follow the adapter and the pager.
            ViewPager2 pager = binding.tutorialPager;
            // Attach the tab layout to the pager: sync page changes, tab selections and adapter updates
            new TabLayoutMediator(tabLayout, pager, (tab, position) -> {
            }).attach();
        }
    }

    public KillSwitchFragment() {
        layoutId = com.brisavio.client.android.R.layout.fragment_kill_switch;
        // settingViewModel is scoped to the store owner that storeOwner resolves lazily from
        // ownerSupplier, and it is not created until getValue is first called.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(14, this);
        LazyValue storeOwner = CommonUtils.lazy(new StoreOwnerInitializer(ownerSupplier, 13));
        settingViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(SettingViewModel.class), new ViewModelStoreLambda(storeOwner, 14), new CreationExtrasLambda(storeOwner, 12), new DefaultFactoryProvider(this, storeOwner, 13));
    }
}
