/*
 * Two-argument suspending block, bound to one WireguardService, that sets the service's tunnel
 * state on its GoBackend. invoke builds a fresh copy for the given scope and completion through
 * create, then runs its body at once with the unit value. The body rethrows a failed resume value
 * before acting.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import tasks.TaskScope;

import suspension.ResumeHandle;

import unit.UnitValue;

import results.ResultChecks;

import coroutine.SuspendingLambda;

import functions.BinaryFunction;

public final class NotifyStateCoroutine extends SuspendingLambda implements BinaryFunction {
    public NotifyStateCoroutine(WireguardService service, ResumeHandle completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation) {
        return new NotifyStateCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((NotifyStateCoroutine) create(((TaskScope) value), ((ResumeHandle) value2))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        ResultChecks.throwOnFailure(instance);
        WireguardService service = this.service;
        // Passes state value 1 with no config for the service's current tunnel.
        service.getGoBackend().setState(service.tunnel, 1, null);
        return UnitValue.INSTANCE;
    }

    public final WireguardService service;
}
