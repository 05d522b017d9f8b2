/*
 * Resume state for the suspending WireguardService.handleNetworkChange call. When resumed, it
 * keeps the result and re-enters that method with itself.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import suspension.ResumeHandle;

import coroutine.BaseContinuation;

public final class WaitForTunnelContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public WireguardService lastService;

    public WaitForTunnelContinuation(WireguardService service, ResumeHandle completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        // Marking label's sign bit lets handleNetworkChange recognise this object as a resumption,
        // not a fresh call.
        this.result = instance;
        label |= Integer.MIN_VALUE;
        return service.handleNetworkChange(this);
    }

    public final WireguardService service;
}
