/*
 * Reads connection info saved under KEY_SERVER_CONNECT in the VPN repository's preference store
 * and rebuilds it as a ConnectInfo, returning null when no entry exists. The mapping matches
 * AutoConnectServerUseCase, differing only in the key.
 */
package app.usecase.vpn;

import app.vpn.data.ConnectInfo;
import app.vpn.api.VpnRepositoryProvider;
import app.vpn.api.VpnRepository;
import app.prefs.PreferenceStore;

import com.brisavio.data.model.ConnectInfoData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServerConnectUseCase {
  @NotNull public final VpnRepositoryProvider repository;

  public ServerConnectUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

    this.repository = vpnRepository;
  }

  @Nullable
  public final ConnectInfo getServerConnect() {
    ConnectInfo info;
    // Requires the provider to be a VpnRepository; otherwise the cast throws ClassCastException.
    PreferenceStore prefs = ((VpnRepository) this.repository).prefs;
    ConnectInfoData data =
        prefs.readObject("KEY_SERVER_CONNECT", ConnectInfoData.class);
    if (data == null) {
      info = null;
    } else {
      long countryIdValue;
      ConnectInfo connectInfo;
      String countryName;
      String flag;
      Long countryId = data.countryId;
      if (countryId != null) {
        countryIdValue = countryId.longValue();
      } else {
          countryIdValue = 0L;
      }

      // Null country name and flag become empty strings; city, entry country and server ids stay
      // nullable, e.g. a saved server id of null reaches ConnectInfo as null.
      connectInfo =
          new ConnectInfo(
              countryIdValue,
              data.cityId,
              (countryName = data.countryName) == null ? "" : countryName,
              (flag = data.flag) == null ? "" : flag,
              data.cityName,
              data.entryCountryId,
              data.serverId,
              data.isFastestServer);
      info = connectInfo;
    }

    return info;
  }
}
