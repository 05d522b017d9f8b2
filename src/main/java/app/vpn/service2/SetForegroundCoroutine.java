/*
 * Two-argument suspending block, bound to one WireguardService, that moves the service to the
 * foreground. invoke builds a new instance for the given completion through create and runs its
 * body immediately with the unit value. A failed resume value is rethrown before setForeground is
 * called.
 */
package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import tasks.TaskScope;

import suspension.ResumeHandle;

import unit.UnitValue;

import results.ResultChecks;

import coroutine.SuspendingLambda;

import functions.BinaryFunction;

import shared.SharedHelpers;

public final class SetForegroundCoroutine extends SuspendingLambda implements BinaryFunction {
    public SetForegroundCoroutine(WireguardService service, ResumeHandle completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation) {
        // The scope value is not kept; only the service and the new continuation carry over to the
        // copy.
        return new SetForegroundCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SetForegroundCoroutine) create(((TaskScope) value), ((ResumeHandle) value2))).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        ResultChecks.throwOnFailure(instance);
        SharedHelpers.setForeground(this.service, true);
        return UnitValue.INSTANCE;
    }

    public final WireguardService service;
}
