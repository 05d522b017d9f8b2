/*
 * Sends the VPN session string kept in preferences by wrapping it in a RequestWithTokenCall and
 * running that through AppHelper.callbackHelper.fetchResponse.
 */
package app.usecase.vpn;

import app.vpn.api.VpnRepositoryProvider;
import app.vpn.api.RequestWithTokenCall;
import app.vpn.api.VpnRepository;
import app.support.helpers.AppHelper;
import app.prefs.PreferenceStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Use case that sends the stored VPN session.
 */
public final class SessionUseCase {
  @NotNull public final VpnRepositoryProvider repository;

  public SessionUseCase(@NotNull VpnRepositoryProvider vpnRepository) {

    this.repository = vpnRepository;
  }

  /** Sends the session stored under KEY_SESSION_VPN */
  @Nullable
  public final Object saveSession(@NotNull Continuation<? super Unit> continuation) {
    VpnRepository vpnRepository = (VpnRepository) this.repository;
    PreferenceStore prefs = vpnRepository.prefs;
    // session is empty when nothing is stored.
    String session = prefs.getString("KEY_SESSION_VPN", "", true);
    RequestWithTokenCall request = new RequestWithTokenCall(vpnRepository, session);
    // fetchResponse receives a lambda that invokes the request with whatever continuation it
    // supplies, plus this method's own continuation.
    Object result = AppHelper.callbackHelper.fetchResponse((Function1) c -> request.invoke((Continuation) c), (Continuation) continuation);
    // Passes COROUTINE_SUSPENDED through; otherwise the response value is dropped and Unit
    // returned, so callers learn only that the call completed.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
