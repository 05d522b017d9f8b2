/*
 * Resume state for the suspending WireguardService.monitorConnection call. When resumed, it
 * records the result and passes itself back into that method.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StartServiceContinuation extends ContinuationImpl {
    public WireguardService lastService;
    public Object result;
    public int label;

    public StartServiceContinuation(WireguardService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        // The sign bit set on label lets monitorConnection see that it is being resumed with this
        // object instead of being started anew.
        this.result = instance;
        label |= Integer.MIN_VALUE;
        return service.monitorConnection(this);
    }

    public final WireguardService service;
}
