/*
 * Drives a WireguardService from app code. connect, disconnect and reconnect each send an action
 * Intent that starts the service in the foreground. Connection state flows back through a
 * StateObserver registered in VpnStateBridge, which writes into connectionState. The constructor
 * registers that observer before reading the current state, so the controller sees both the state
 * at creation and every later publish.
 */
package app.vpn.service2;

import checks.Checks;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.vpn.service.VpnBehavior;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

import com.brisavio.client.android.ui.activity.MainActivity;
import com.brisavio.client.android.vpn.wireguard.WireguardService;

public final class VpnController extends VpnBehavior {
    public final Context context;

    public VpnController(Context context) {
        this.context = context;
        // The observer is registered and then takes the current state, so connectionState is
        // right even if nothing is published afterwards.
        StateObserver observer = new StateObserver(this);
        VpnStateBridge.listener.set(observer);
        Object sValue;
        // Repeats until the state is unchanged after the update, so a publish that lands between
        // the read and the update is not overwritten by an older value.
        do {
            sValue = VpnStateBridge.currentState.get();
            Checks.checkNotNullExpressionValue(sValue, "get(...)");
            observer.updateState((VpnState) sValue);
        } while (VpnStateBridge.currentState.get() != sValue);
    }

    @Override
    public final void disconnect() {
        Intent intent = new Intent(context, WireguardService.class);
        intent.setAction("ACTION_DISCONNECT_VPN");
        ContextCompat.startForegroundService(context, intent);
        // After the disconnect request is sent, every child job of the controller's coroutine
        // context is cancelled. The context itself stays active for later work.
        JobKt.cancelChildren(coroutineContext, null);
    }

    @Override
    public final void connect() {
        // Without the user's VPN consent, MainActivity asks for it and connects after OK.
        if (VpnService.prepare(context) != null) {
            Intent consent = new Intent(context, MainActivity.class).setAction("ACTION_VPN_PERMISSION");
            // NEW_TASK lets the activity start from a context that is not an activity. SINGLE_TOP
            // reuses MainActivity if it is already on top.
            context.startActivity(consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            return;
        }
        Intent intent = new Intent(context, WireguardService.class);
        intent.setAction("ACTION_CONNECT_VPN");
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public final void reconnect() {
        Intent intent = new Intent(context, WireguardService.class);
        intent.setAction("ACTION_RECONNECT_VPN");
        ContextCompat.startForegroundService(context, intent);
    }
}
