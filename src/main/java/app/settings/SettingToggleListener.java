/*
 * Writes a switch's new checked state to a boolean preference for the tools settings screen. The
 * id given at construction picks the preference key. target must be the ToolsSettingFragment whose
 * view model leads, through its setting use case and repository, to the PreferenceStore.
 */
package app.settings;

import android.widget.CompoundButton;

import com.brisavio.client.android.feature.setting.child_settings.ToolsSettingFragment;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import com.brisavio.client.android.feature.setting.SettingViewModel;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    public SettingToggleListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Id 0 writes the cybersec key and id 1 the dark web monitor key; any other id ignores the
        // change. A target of another type fails with ClassCastException, and a null target fails
        // the Kotlin null check.
        switch (this.id) {
            case 0:
                ToolsSettingFragment toolsSettingFragment = (ToolsSettingFragment) this.target;
                Intrinsics.checkNotNullParameter(toolsSettingFragment, "this$0");
                PreferenceStore preferenceStore = ((SettingViewModel) toolsSettingFragment.getViewModel()).settingUseCase.settingRepository.preferenceStore;
                preferenceStore.putBoolean("KEY_IS_ENABLE_CYBERSEC", z);
                return;
            case 1:
                ToolsSettingFragment toolsSettingFragment2 = (ToolsSettingFragment) this.target;
                Intrinsics.checkNotNullParameter(toolsSettingFragment2, "this$0");
                PreferenceStore preferenceStore2 = ((SettingViewModel) toolsSettingFragment2.getViewModel()).settingUseCase.settingRepository.preferenceStore;
                preferenceStore2.putBoolean("KEY_IS_ENABLE_DARK_WEB_MONITOR", z);
                return;
        }
    }
}
