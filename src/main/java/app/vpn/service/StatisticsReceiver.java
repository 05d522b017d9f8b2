/*
 * The onEach action for the OpenVPN statistics flow in VpnConnectionManager. invoke creates a
 * per-update instance through create with the VpnStatistics in value and calls invokeSuspend
 * synchronously, which stores those statistics in the manager's statistics flow. The caller always
 * receives Unit.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.VpnStatistics;

// Copies each OpenVPN statistics update into the manager's statistics.
public final class StatisticsReceiver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final VpnConnectionManager manager;

    public StatisticsReceiver(VpnConnectionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object notusing, Continuation completion) {
        // Each update gets its own instance, so the prototype made with a null continuation keeps
        // a null value.
        StatisticsReceiver statis = new StatisticsReceiver(manager, completion);
        statis.value = notusing;
        return statis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StatisticsReceiver
                statis = (StatisticsReceiver) create((VpnStatistics) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;


        statis.invokeSuspend(unit);
        return unit;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        VpnStatistics vpnStatistics;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        i7.g_2.O(result);
        vpnStatistics = (VpnStatistics) this.value;

        // WireGuard statistics are written to this same flow, so the latest writer of either
        // protocol wins.
        manager.statistics.setValue(vpnStatistics);
        return Unit.INSTANCE;


    }
}
