/*
 * Shows a language picker. initViews checks the radio button for the language SettingViewModel
 * currently holds, then attaches SettingRadioListener to the group, and the back button is the
 * only click handled. Because the listener is attached after the initial setChecked, restoring the
 * current choice does not go through it.
 */
package com.brisavio.client.android.feature.setting.child_settings;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.brisavio.client.android.feature.setting.SettingViewModel;

import app.ui.base.MessageViewModel;

import app.ui.binding.LanguageBaseBinding;

import common.CommonUtils;

import java.util.List;

import lazyinit.LazyValue;

import owners.StoreOwnerInitializer;

import app.city.CreationExtrasLambda;
import app.city.DefaultFactoryProvider;
import app.city.ViewModelStoreLambda;

import runtime.KClasses;

import app.settings.LanguageFragmentBase;
import app.settings.SettingRadioListener;

import support.Checks;

import suppliers.FragmentOwnerSupplier;

import viewmodels.ViewModelLazies;

import crypto.stream.ViewExtensionsKt;

public final class LanguageSettingFragment extends LanguageFragmentBase<LanguageBaseBinding, SettingViewModel> {
    public static final int DEFAULT_ID;
    public final int layoutId;
    public final ViewModelLazy settingViewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The binding parameter is not used; the back button is read from getBinding() instead.
     */
    @Override
    public final List getClickTargets(LanguageBaseBinding binding) {
        // The back button is the only click target.
        return CommonUtils.singletonListOf(((LanguageBaseBinding) getBinding()).backButton);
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
        if (Checks.areEqual(view, ((LanguageBaseBinding) getBinding()).backButton)) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void applyInsets(int topInset, int bottomInset) {
        View root = ((LanguageBaseBinding) getBinding()).getRoot();
        // Only the top inset is applied; bottomInset is ignored on this screen.
        ViewExtensionsKt.applyTopInset(root, topInset);
    }

    @Override
    public final void initViews() {
        // The checked button follows the declaration order of the language enum. Ordinal 1 checks
        // radioEspanol, 2 radioDeutsch, 3 radioItaliano, 4 radioVietnamese and 5 radioNederlands,
        // while 0 or any other value falls back to radioEnglish; for example, ordinal 3 checks
        // radioItaliano.
        int ordinal = ((SettingViewModel) settingViewModel.getValue()).getLanguage().ordinal();
        LanguageBaseBinding binding = (LanguageBaseBinding) getBinding();
        (ordinal == 1 ? binding.radioEspanol
                : ordinal == 2 ? binding.radioDeutsch
                : ordinal == 3 ? binding.radioItaliano
                : ordinal == 4 ? binding.radioVietnamese
                : ordinal == 5 ? binding.radioNederlands
                : binding.radioEnglish).setChecked(true);
        LanguageBaseBinding groupBinding = (LanguageBaseBinding) getBinding();
        // The listener gets this fragment and the group's binding, and setOnCheckedChangeListener
        // replaces any listener the group already had.
        SettingRadioListener radioListener = new SettingRadioListener(this, groupBinding, 2);
        groupBinding.languageGroup.setOnCheckedChangeListener(radioListener);
    }

    public LanguageSettingFragment() {
        layoutId = com.brisavio.client.android.R.layout.fragment_language_setting;
        // settingViewModel is scoped to the store owner that storeOwner resolves lazily from
        // ownerSupplier, and it is not created until getValue is first called.
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(15, this);
        LazyValue storeOwner = CommonUtils.lazy(new StoreOwnerInitializer(ownerSupplier, 14));
        settingViewModel = ViewModelLazies.createViewModelLazy(this, KClasses.classOf(SettingViewModel.class), new ViewModelStoreLambda(storeOwner, 15), new CreationExtrasLambda(storeOwner, 13), new DefaultFactoryProvider(this, storeOwner, 14));
    }
}
