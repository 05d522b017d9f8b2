/*
 * Handles checked changes of three radio groups, chosen by kind. Each branch turns the checked id
 * into a position with indexOf and uses that position to pick the enum constant, so reordering
 * either the radios or the constants changes what is stored. Any kind other than 0 or 1 takes the
 * language branch.
 */
package app.settings;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.setting.action.SelectProtocolAction;
import app.ui.base.BaseViewModelFragment;
import app.ui.binding.LanguageBaseBinding;
import app.ui.binding.VpnSettingsBinding;

import autoconnect.AutoConnectHelper;

import com.brisavio.client.android.feature.setting.SettingViewModel;
import com.brisavio.client.android.feature.setting.child_settings.VpnSettingFragment;

import locale.Language;

import model.KillSwitchMode;
import model.ServerFilter;

/**
 * The radio groups of the settings screens. Kind 0 stores the auto-connect mode and schedules the
 * auto-connect job for it, kind 1 stores the VPN protocol, kind 2 stores the language and applies
 * it to the app. The radios are listed in the order of their enum.
 */
public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Fragment fragment;
    public final ViewDataBinding binding;
    /**
     * Picks the branch. The binding must match it, VpnSettingsBinding for 0 and 1 and
     * LanguageBaseBinding otherwise, or the cast in onCheckedChanged throws.
     */
    public final int kind;

    public SettingRadioListener(Fragment fragment, ViewDataBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Shortcut for the protocol group of the VPN settings screen.
     */
    public SettingRadioListener(VpnSettingsBinding binding, VpnSettingFragment fragment) {
        this(fragment, binding, 1);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // For every kind, the fragment must be a BaseViewModelFragment whose view model is a
        // SettingViewModel.
        SettingViewModel viewModel = (SettingViewModel) ((BaseViewModelFragment<?, ?>) fragment).getViewModel();
        if (kind == 0) {
            VpnSettingsBinding vpnBinding = (VpnSettingsBinding) binding;
            int index = indexOf(checkedId, vpnBinding.rbAutoConnectFirst, vpnBinding.rbAutoConnectSecond,
                    vpnBinding.rbAutoConnectThird, vpnBinding.rbAutoConnectFourth);
            // An id outside the listed radios, such as -1 when the group is cleared, leaves the
            // settings unchanged.
            if (index < 0) return;
            // Example: checking rbAutoConnectThird gives index 2, so the third KillSwitchMode
            // constant is chosen and its ordinal 2 is stored.
            KillSwitchMode mode = KillSwitchMode.values()[index];
            // VpnSettingsReader reads the mode from the plain store.
            viewModel.settingUseCase.settingRepository.preferenceStore.getPreferences(false).edit()
                    .putInt("KEY_SETTING_AUTO_CONNECT", mode.ordinal()).apply();
            AutoConnectHelper.scheduleAutoConnect(fragment.requireContext(), mode);
        } else if (kind == 1) {
            VpnSettingsBinding vpnBinding = (VpnSettingsBinding) binding;
            int index = indexOf(checkedId, vpnBinding.rbProtocolFirst, vpnBinding.rbProtocolSecond,
                    vpnBinding.rbProtocolThird, vpnBinding.rbProtocolFourth, vpnBinding.rbProtocolFifth);
            if (index < 0) return;
            // The protocol is saved through the view model's request launcher rather than written
            // here.
            viewModel.launchRequest(new SelectProtocolAction(viewModel, ServerFilter.values()[index]), false);
        } else {
            LanguageBaseBinding languageBinding = (LanguageBaseBinding) binding;
            int index = indexOf(checkedId, languageBinding.radioEnglish, languageBinding.radioEspanol,
                    languageBinding.radioDeutsch, languageBinding.radioItaliano,
                    languageBinding.radioVietnamese, languageBinding.radioNederlands);
            if (index < 0) return;
            String code = Language.values()[index].code;
            // Stores the code, then sets it as the application locale; AppCompat may recreate
            // started activities for the change.
            viewModel.settingUseCase.settingRepository.setLanguage(code);
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        }
    }

    /**
     * Linear search that returns the position of the radio whose id matches, or -1 when none does.
     */
    private static int indexOf(int checkedId, CompoundButton... radios) {
        for (int i = 0; i < radios.length; i++) {
            if (radios[i].getId() == checkedId) return i;
        }
        return -1;
    }
}
