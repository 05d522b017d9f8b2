/*
 * Stores the VPN repository provider from its constructor in a public field; it declares no other
 * members.
 */
package app.usecase.vpn;

import app.vpn.api.VpnRepositoryProvider;

import org.jetbrains.annotations.NotNull;

public final class StatusUseCase {
   @NotNull
   public final VpnRepositoryProvider repository;

   public StatusUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

      this.repository = vpnRepository;
   }

}
