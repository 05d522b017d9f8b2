/*
 * Loads the saved auto-connect choice under KEY_AUTO_CONNECT_SERVER from the VPN repository's
 * preference store and converts it to a ConnectInfo, or returns null when nothing is stored. A
 * missing country id, name and flag become 0 and empty strings, while city, entry country and
 * server fields pass through and may stay null.
 */
package app.usecase.vpn;

import app.vpn.data.ConnectInfo;
import app.vpn.api.VpnRepositoryProvider;
import app.vpn.api.VpnRepository;
import app.prefs.PreferenceStore;

import com.brisavio.data.model.ConnectInfoData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoConnectServerUseCase {
  @NotNull public final VpnRepositoryProvider repository;

  public AutoConnectServerUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

    this.repository = vpnRepository;
  }

  @Nullable
  public final ConnectInfo getAutoConnectServer() {
    ConnectInfo info;
    // Casts the provider to VpnRepository to reach its prefs; a provider of another type throws
    // ClassCastException.
    PreferenceStore prefs = ((VpnRepository) this.repository).prefs;
    ConnectInfoData data =
        prefs.readObject("KEY_AUTO_CONNECT_SERVER", ConnectInfoData.class);
    if (data != null) {
      long countryIdValue;
      String flag;
      Long countryId = data.countryId;
      if (countryId != null) {
        // E.g. a stored countryId of null gives id 0, a stored 42 gives 42.
        countryIdValue = countryId.longValue();
      } else {
          countryIdValue = 0L;
      }

      long id = countryIdValue;
      Long cityId = data.cityId;

      String text = data.countryName;
      String countryName;
      if (text == null) {
        countryName = "";
      } else {
        countryName = text;
      }

      text = data.flag;
      if (text == null) {
        flag = "";
      } else {
        flag = text;
      }

      String cityName = data.cityName;
      Long entryCountryId = data.entryCountryId;
      Long serverId = data.serverId;
      boolean isFastestServer = data.isFastestServer;
      info = new ConnectInfo(id, cityId, countryName, flag, cityName, entryCountryId, serverId, isFastestServer);
    } else {
      info = null;
    }

    return info;
  }
}
