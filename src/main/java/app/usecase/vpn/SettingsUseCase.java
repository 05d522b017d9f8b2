/*
 * Chooses the server filter from the VPN part of the stored app settings, falling back to
 * WIREGUARD when settings are absent or match no other case.
 */
package app.usecase.vpn;

import model.ServerFilter;
import settings.SettingRepository;
import app.prefs.PreferenceStore;

import com.brisavio.data.model.AppSettings;
import com.brisavio.data.model.VpnSetting;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsUseCase {
  @NotNull public final SettingRepository settingRepository;

  public SettingsUseCase(@NotNull SettingRepository settingRepository) {

    this.settingRepository = settingRepository;
  }

  @NotNull
  public final ServerFilter getProtocol() {
    PreferenceStore prefs = this.settingRepository.prefs;
    ServerFilter filter = null;
    AppSettings appSettings = prefs.readObject("KEY_APP_SETTINGS", AppSettings.class);
    VpnSetting vpnSetting = null;
    if (appSettings != null) {
      vpnSetting = appSettings.vpn;
    }

    // The ternary binds looser than &&, so this reads (tech is ovpn and vpnSetting non-null) ?
    // protocol is tcp : false; e.g. ovpn with udp fails here and matches the next branch as
    // OPENVPN_UDP.
    if (Intrinsics.areEqual(vpnSetting != null ? vpnSetting.defaultTech : null, "ovpn")
        && vpnSetting != null ? Intrinsics.areEqual(vpnSetting.defaultProtocol, "tcp") : false) {
      filter = ServerFilter.OPENVPN_TCP;
    } else  if (Intrinsics.areEqual(vpnSetting != null ? vpnSetting.defaultTech : null, "ovpn")
          && vpnSetting != null ? Intrinsics.areEqual(vpnSetting.defaultProtocol, "udp") : false) {
              filter = ServerFilter.OPENVPN_UDP;
          } else if (Intrinsics.areEqual(vpnSetting != null ? vpnSetting.defaultTech : null, "brisavio")) {
                  filter = ServerFilter.WRAPPER;
          } else {
              // Any other tech, a null tech, or ovpn with a protocol other than tcp or udp ends
              // here.
              filter = ServerFilter.WIREGUARD;
          }
      return filter;
  }
}
