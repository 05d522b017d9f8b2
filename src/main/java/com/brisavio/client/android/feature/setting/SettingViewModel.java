/*
 * Backs the settings screen with a version record read from preferences and with language lookups.
 * The constructor reads the last stored version under a fixed key and maps it into LatestVersion,
 * replacing null change-log parts with empty values. From that record it derives a version-code
 * flag and a feature-count string. It also creates three event state flows, each exposed read-only
 * beside its mutable source. getLanguage maps the stored code to a Language, and
 * getLanguageNameRes maps that Language's code to a string resource. The fragment reads those and
 * latestVersion to draw the language label and build the update dialog.
 */
package com.brisavio.client.android.feature.setting;

import app.auth.usecase.UpdatePasswordUseCase;
import app.auth.usecase.VerifyEmailUseCase;

import com.brisavio.client.android.R;
import com.brisavio.data.model.LatestVersionRemote;
import com.brisavio.data.model.UpdateVersionInfo;

import java.util.List;

import lists.ListDefaults;

import locale.Language;

import app.prefs.PreferenceStore;

import app.usecase.vpn.AutoConnectServerUseCase;
import app.usecase.vpn.SettingsUseCase;
import app.usecase.vpn.StatusUseCase;

import app.usecase.GetAppSettingsUseCase;
import app.usecase.GetRecommendLocationUseCase;
import app.usecase.VpnSettingsReader;

import app.vpn.data.LatestVersion;
import app.vpn.data.UpdateVersionInfo2;

import app.ui.base.MessageViewModel;

import app.vpn.service.VpnConnectionManager;

import app.setting.action.ActionState;
import app.setting.action.ConnectVpnContinuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;
import event.Event;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingViewModel extends MessageViewModel {

    public final VpnSettingsReader settingUseCase;
    public final VerifyEmailUseCase userVerifyUseCase;
    public final UpdatePasswordUseCase userChangePasswordUseCase;
    public final VpnConnectionManager vpnBehaviorManager;
    public final AutoConnectServerUseCase getAutoConnectServerUseCase;
    public final StatusUseCase saveAutoConnectServerUseCase;
    public final SettingsUseCase getDefaultProtocolUseCase;
    public final GetRecommendLocationUseCase getRecommendLocationUseCase;

    /**
     * The StateFlow is a read-only view of the MutableStateFlow below it, and updates go through
     * the mutable one.
     */
    public final StateFlow<Event<ActionState>> autoConnectState;
    public final MutableStateFlow<Event<ActionState>> autoConnectStateFlow;

    public final StateFlow<Event<Boolean>> boolState;
    public final MutableStateFlow<Event<Boolean>> boolStateFlow;

    public final StateFlow<Event<Boolean>> secondBoolState;
    public final MutableStateFlow<Event<Boolean>> secondBoolStateFlow;

    /**
     * Null when no version record is stored.
     */
    public final LatestVersion latestVersion;
    /**
     * Holds the number of change-log features as decimal text, or "0" when there is no record or
     * no features.
     */
    public final String serverCount;
    /**
     * True only when the stored versionCode is above 20. A missing record or code counts as 20, so
     * 21 gives true while 20 or none gives false.
     */
    public final boolean autoConnectLimited;
    public Job job;

    public SettingViewModel(
            VpnSettingsReader settingUseCase,
            VerifyEmailUseCase userVerifyUseCase,
            UpdatePasswordUseCase userChangePasswordUseCase,
            VpnConnectionManager vpnBehaviorManager,
            GetAppSettingsUseCase getAppSettingsUseCase,
            AutoConnectServerUseCase getAutoConnectServerUseCase,
            StatusUseCase saveAutoConnectServerUseCase,
            SettingsUseCase getDefaultProtocolUseCase,
            GetRecommendLocationUseCase getRecommendLocationUseCase
    ) {
        // Stays 0 unless a mapped change-log feature list exists.
        int intValue = 0;
        this.settingUseCase = settingUseCase;
        this.userVerifyUseCase = userVerifyUseCase;
        this.userChangePasswordUseCase = userChangePasswordUseCase;
        this.vpnBehaviorManager = vpnBehaviorManager;
        this.getAutoConnectServerUseCase = getAutoConnectServerUseCase;
        this.saveAutoConnectServerUseCase = saveAutoConnectServerUseCase;
        this.getDefaultProtocolUseCase = getDefaultProtocolUseCase;
        this.getRecommendLocationUseCase = getRecommendLocationUseCase;

        // The preference store is reached through the use case's repository and read once here.
        PreferenceStore preferenceStore = getAppSettingsUseCase.settingRepository.preferenceStore;
        LatestVersionRemote lastVersionStored = preferenceStore.readObject("KEY_LAST_VERSION", LatestVersionRemote.class);
        LatestVersion mappedVersion = null;
        // A null read means nothing is stored, which leaves latestVersion null.
        if (lastVersionStored != null) {
            UpdateVersionInfo remoteChangeLog = lastVersionStored.changeLog;
            String description = remoteChangeLog != null ? remoteChangeLog.description : null;
            // After these defaults the mapped change log is always built with a non-null
            // description and feature list.
            if (description == null) description = "";

            List features;
            if (remoteChangeLog == null || (features = remoteChangeLog.features) == null) {
                features = ListDefaults.empty;
            }

            mappedVersion = new LatestVersion(
                    new UpdateVersionInfo2(description, features),
                    lastVersionStored.forceUpdate,
                    lastVersionStored.id,
                    lastVersionStored.language,
                    lastVersionStored.platformId,
                    lastVersionStored.releasedAt,
                    lastVersionStored.urlDownload,
                    lastVersionStored.urlUpdate,
                    lastVersionStored.versionCode,
                    lastVersionStored.versionName
            );
        }
        this.latestVersion = mappedVersion;
        // The Integer is unboxed only after the null check, so a missing code cannot throw here.
        Integer versionCode = mappedVersion != null ? mappedVersion.versionCode : null;
        this.autoConnectLimited = (versionCode != null ? versionCode : 20) > 20;
        if (mappedVersion != null) {
            UpdateVersionInfo2 changeLog = mappedVersion.changeLog;
            if (changeLog != null) {
                List changeLogFeatures = changeLog.features;
                if (changeLogFeatures != null) {
                    intValue = changeLogFeatures.size();
                }
            }
        }
        this.serverCount = String.valueOf(intValue);
        // The auto-connect flow starts from NONE with a null second value, wrapped in an Event.
        ActionState autoConnectModeData = new ActionState(ConnectVpnContinuation.NONE, null);
        this.autoConnectStateFlow = StateFlowKt.MutableStateFlow(new Event<>(autoConnectModeData));
        this.autoConnectState = FlowKt.asStateFlow(autoConnectStateFlow);
        Boolean initialValue = Boolean.FALSE;
        // The two boolean flows start at FALSE but are separate instances, so updating one does
        // not touch the other.
        MutableStateFlow<Event<Boolean>> mutableStateFlow = StateFlowKt.MutableStateFlow(new Event<>(initialValue));
        this.boolStateFlow = mutableStateFlow;
        this.boolState = FlowKt.asStateFlow(mutableStateFlow);
        MutableStateFlow<Event<Boolean>> mutableStateFlow2 = StateFlowKt.MutableStateFlow(new Event<>(initialValue));
        this.secondBoolStateFlow = mutableStateFlow2;
        this.secondBoolState = FlowKt.asStateFlow(mutableStateFlow2);
    }

    public final Language getLanguage() {
        String data = this.settingUseCase.settingRepository.getLanguage();
        Language defaultLanguage = Language.ENGLISH;
        // An unrecognised or null code, such as "fr", skips every branch and returns ENGLISH, the
        // same as "en". Calling equals on the literal keeps a null code from throwing.
        if (!"en".equals(data)) {
            if ("vi".equals(data)) {
                return Language.VIETNAMESE;
            }
            if ("de".equals(data)) {
                return Language.DEUTSCH;
            }
            if ("es".equals(data)) {
                return Language.ESPANOL;
            }
            if ("it".equals(data)) {
                return Language.ITALIANO;
            }
            if ("nl".equals(data)) {
                return Language.NEDERLANDS;
            }
        }
        return defaultLanguage;
    }

    public final int getLanguageNameRes() {
        // The lookup goes through getLanguage, so it reflects the stored setting at the moment of
        // the call.
        Language current = getLanguage();
        Language defaultLang = Language.ENGLISH;
        String code = current.code;
        // This switches on the enum's code rather than the enum itself. Any Language whose code
        // matches none of the five non-English codes shows the English label.
        if (!"en".equals(code)) {
            if ("vi".equals(code)) {
                return R.string.text_vietnamese;
            }
            if ("de".equals(code)) {
                return R.string.text_deutsch;
            }
            if ("es".equals(code)) {
                return R.string.text_espanol;
            }
            if ("it".equals(code)) {
                return R.string.text_italiano;
            }
            if ("nl".equals(code)) {
                return R.string.text_nederlands;
            }
        }
        return R.string.text_english;
    }
}
