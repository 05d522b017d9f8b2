/*
 * Turns a chosen location and optional city into connection info and saves it through the VPN
 * repository's saveConnectInfo. The instance method forwards to the static form with mask 0, so
 * every argument passes as given.
 */
package app.usecase.vpn;

import app.vpn.api.VpnRepositoryProvider;
import app.vpn.api.VpnRepository;

import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

import org.jetbrains.annotations.NotNull;

public final class ConnectUseCase {
  @NotNull
  public final VpnRepositoryProvider repository;

  public ConnectUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

    this.repository = vpnRepository;
  }

  /** Saves the connection info; bits 4, 8 and 16 of mask reset the last three arguments to their defaults. */
  public void connect(Location location, City city, Long entryCountry, Long selectedServerId, boolean isFastestServer) {
    connect(this, location, city, entryCountry, selectedServerId, isFastestServer, 0);
  }

  public static void connect(
      ConnectUseCase useCase,
      Location location,
      City city,
      Long entryCountry,
      Long selectedServerId,
      boolean isFastestServer,
      int mask) {
    // E.g. mask 12 sets bits 4 and 8, clearing entryCountry and selectedServerId but keeping
    // isFastestServer.
    if ((mask & 4) != 0) {
      entryCountry = null;
    }

    if ((mask & 8) != 0) {
      selectedServerId = null;
    }

    if ((mask & 16) != 0) {
      isFastestServer = false;
    }

    // location is dereferenced without a check, so a null location throws NullPointerException.
    long locationId = location.id;

    Long cityId;
    // A null city gives both a null city id and a null city name.
    if (city != null) {
      cityId = city.id;
    } else {
      cityId = null;
    }

    String name = location.name;
    String flagIcon = location.flagIcon;
    String cityName;
    if (city != null) {
      cityName = city.cityName;
    } else {
      cityName = null;
    }

    ((VpnRepository) useCase.repository)
        .saveConnectInfo(
            locationId, cityId, name, flagIcon, cityName, entryCountry, selectedServerId, isFastestServer);
  }

}
