/*
 * Drives a settings screen with two switches, a row leading to the kill-switch screen, and header
 * controls for going back or returning to the home destination. initViews restores both switch
 * states from the setting store and preferences before attaching the switch listeners, then starts
 * a coroutine bound to the view lifecycle. The dark-web switch has both a touch listener and a
 * checked listener. requireSignInDialog navigates only while this fragment is the current
 * destination. getViewModel returns SettingViewModel itself so initViews can reach settingUseCase.
 */
package com.brisavio.client.android.feature.setting.child_settings;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.ui.activity.MainViewModel;

import app.ui.binding.NavItemBindingBase;
import app.ui.binding.SecuritySettingsBinding;

import common.CommonUtils;

import java.util.List;

import lazyinit.LazyValue;

import owners.StoreOwnerInitializer;

import app.prefs.PreferenceStore;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.FragmentExtrasLambda;
import app.city.ViewModelStoreLambda;

import runtime.KClasses;
import runtime.TouchTracker;

import app.settings.SettingToggleListener;
import app.settings.ToolsFragmentBase;
import app.settings.ToolsLambda;

import support.Checks;

import suppliers.FragmentOwnerSupplier;

import touch.ToggleTouchListener;

import viewmodels.ViewModelLazies;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import crypto.stream.ViewExtensionsKt;
import app.dispatch.CoroutineBuilders;
import app.settings.ToolsSettingLauncher;

public final class ToolsSettingFragment extends ToolsFragmentBase<SecuritySettingsBinding, SettingViewModel> {
    public static final int DEFAULT_ID;
    public final int layoutId;
    public final ViewModelLazy settingViewModel;
    public final ViewModelLazy mainViewModel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final List getClickTargets(SecuritySettingsBinding binding) {
        SecuritySettingsBinding securityBinding = (SecuritySettingsBinding) binding;
        View[] views = new View[3];
        NavItemBindingBase headerBinding = securityBinding.headerBinding;
        AppCompatTextView backButton = headerBinding.btnBack;
        views[0] = backButton;
        ConstraintLayout killSwitchView = securityBinding.viewKillSwitch;
        views[1] = killSwitchView;
        // The header valueText is also a click target; onViewClicked uses it to return to the home
        // destination.
        TextView vpnConnectionText = headerBinding.valueText;
        views[2] = vpnConnectionText;
        return CommonUtils.listOf(views);
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewClicked(View view) {
        SecuritySettingsBinding binding = (SecuritySettingsBinding) getBinding();
        if (Checks.areEqual(view, binding.headerBinding.btnBack)) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (Checks.areEqual(view, binding.viewKillSwitch)) {
            int marker = Checks.navigationMarker;
            // Navigates by action id from this screen to the kill-switch screen, with no
            // arguments.
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(com.brisavio.client.android.R.id.action_toolsSettingFragment_to_killSwitchFragment));
        } else if (Checks.areEqual(view, binding.headerBinding.valueText)) {
            // Pops every entry above homeFragment; false keeps homeFragment itself on the back
            // stack.
            NavHostFragment.findNavController(this).popBackStack(com.brisavio.client.android.R.id.homeFragment, false);
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        View root = ((SecuritySettingsBinding) getBinding()).getRoot();
        ViewExtensionsKt.applyTopInset(root, topInset);
        ScrollView scrollView = ((SecuritySettingsBinding) getBinding()).viewScroll;
        // The top inset pads the root and the bottom inset pads the scroll view, as on the
        // kill-switch screen.
        ViewExtensionsKt.applyBottomInset(scrollView, bottomInset);
    }

    @Override
    public final void initViews() {
        SecuritySettingsBinding binding = (SecuritySettingsBinding) getBinding();
        boolean cyberSecEnabled = getViewModel().settingUseCase.settingStore.isCyberSecEnabled();
        // Both switch states are set before any listener is attached, so restoring them does not
        // trigger SettingToggleListener.
        binding.cyberSecSwitch.setChecked(cyberSecEnabled);
        PreferenceStore preferences = getViewModel().settingUseCase.settingStore.preferences;
        // The cyberSec state comes from a store method, while the dark-web state is read directly
        // from the preference key.
        boolean darkWebEnabled = preferences.getBoolean("KEY_IS_ENABLE_DARK_WEB_MONITOR");
        binding.darkWebSwitch.setChecked(darkWebEnabled);
        SecuritySettingsBinding switchBinding = (SecuritySettingsBinding) getBinding();
        // Both switches use SettingToggleListener; the instances differ only in their second
        // argument, 0 here and 1 for the dark-web switch.
        SettingToggleListener cyberSecListener = new SettingToggleListener(this, 0);
        switchBinding.cyberSecSwitch.setOnCheckedChangeListener(cyberSecListener);
        SwitchCompat darkWebSwitch = switchBinding.darkWebSwitch;
        ToolsLambda tapIntent = new ToolsLambda(this, 0);
        TouchTracker tapForList = new TouchTracker();
        // This touch listener has its own TouchTracker and ToolsLambda and sits alongside the
        // checked listener, so one touch on the dark-web switch reaches both.
        darkWebSwitch.setOnTouchListener(new ToggleTouchListener(1, tapForList, tapIntent));
        darkWebSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new ToolsSettingLauncher(this, null), 3);
    }

    /**
     * Opens the sign-in dialog while this screen is on top. The dark-web switch's handler gets each
     * event of a touch (down, moves, up), and only the first one opens the dialog.
     */
    public final void requireSignInDialog(NavDirections directions) {
        NavController navController = NavHostFragment.findNavController(this);
        // After the first call navigates away, the current destination is no longer
        // toolsSettingFragment, so later calls skip navigate.
        if (navController.getCurrentDestination().getId() == com.brisavio.client.android.R.id.toolsSettingFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public final SettingViewModel getViewModel() {
        // The return type is narrowed to SettingViewModel; initViews depends on this to read
        // settingUseCase.
        return (SettingViewModel) settingViewModel.getValue();
    }

    public ToolsSettingFragment() {
        layoutId = com.brisavio.client.android.R.layout.fragment_tools_setting;
        // settingViewModel is scoped to the store owner that storeOwner resolves lazily from
        // ownerSupplier, while mainViewModel gets its store, extras and factory from separate
        // suppliers. Neither instance exists until its getValue is first called.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(18, this);
        LazyValue storeOwner = CommonUtils.lazy(new StoreOwnerInitializer(ownerSupplier, 15));
        settingViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(SettingViewModel.class), new ViewModelStoreLambda(storeOwner, 16), new CreationExtrasLambda(storeOwner, 14), new DefaultFactoryProvider(this, storeOwner, 15));
        mainViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(MainViewModel.class), new FragmentOwnerSupplier(16, this), new FragmentExtrasLambda(this, 12), new FragmentOwnerSupplier(17, this));
    }
}
