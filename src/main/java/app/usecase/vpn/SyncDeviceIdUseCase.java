/*
 * Reports the stored KEY_IS_SYNC_DEVICE_ID flag from the VPN repository's preferences as a
 * nullable Boolean, returning whatever getBoolean yields without a default.
 */
package app.usecase.vpn;

import app.prefs.PreferenceStore;
import app.vpn.api.VpnRepository;
import app.vpn.api.VpnRepositoryProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncDeviceIdUseCase {
   @NotNull
   public final VpnRepositoryProvider repository;

   public SyncDeviceIdUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

      this.repository = vpnRepository;
   }

   @Nullable
   public final Boolean isSyncDeviceId() {
   // The provider must be a VpnRepository, or this cast throws ClassCastException.
   PreferenceStore prefs = ((VpnRepository)this.repository).prefs;
   return prefs.getBoolean("KEY_IS_SYNC_DEVICE_ID");
   }
}
