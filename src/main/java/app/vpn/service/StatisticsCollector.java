/*
 * The onEach action that VpnConnectionManager attaches to the WireGuard statistics flow. invoke
 * builds a new instance with create, storing the emitted VpnStatistics in value, and runs
 * invokeSuspend immediately, which copies the statistics into the manager's statistics flow.
 * invoke never suspends and always returns Unit.
 */
package app.vpn.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retry.VpnStatistics;

// Copies each WireGuard statistics update into the manager's statistics.
public final class StatisticsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnConnectionManager manager;
    public Object value;

    public StatisticsCollector(VpnConnectionManager manager, Continuation completion
    ) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object notUsing, Continuation completion) {
        // A fresh instance per update leaves the shared one, built with a null continuation,
        // untouched.
        StatisticsCollector statis = new StatisticsCollector(manager, completion);
        statis.value = notUsing;
        return statis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StatisticsCollector statis = (StatisticsCollector) create(((VpnStatistics) p1),
                ((Continuation) p2));
        Unit unit = Unit.INSTANCE;
        statis.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        VpnStatistics vpnStatistics;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        i7.g_2.O(result);
        vpnStatistics =(VpnStatistics) this.value;

        // OpenVPN statistics land in the same flow, so it shows whichever behavior reported last.
        manager.statistics.setValue(vpnStatistics);
        return Unit.INSTANCE;
    }
}
