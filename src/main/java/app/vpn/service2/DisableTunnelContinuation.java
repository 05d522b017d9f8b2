/*
 * Holds the resume state for a suspending WireguardService.setupTunnel call made with false and no
 * config. When resumed, it stores the result and calls back into setupTunnel with itself.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import app.vpn.data.ConnectInfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashSet;

public final class DisableTunnelContinuation extends ContinuationImpl {
    public LinkedHashSet pending;
    public WireguardService lastService;
    public ConnectInfo config;
    public Object result;
    public int label;

    public DisableTunnelContinuation(WireguardService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        // Saves the resumed value and sets the sign bit of label before re-entering setupTunnel
        // with this object. That lets setupTunnel tell it is being resumed with this object rather
        // than called afresh.
        this.result = instance;
        label |= Integer.MIN_VALUE;
        return service.setupTunnel(false, null, this);
    }

    public final WireguardService service;
}
