package app.vpn.service2;

import com.brisavio.client.android.vpn.wireguard.WireguardService;

import com.wireguard.android.backend.Tunnel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NotifyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NotifyStateCoroutine(WireguardService service, Continuation completion) {
        // Arity 2: takes a scope and a completion handle.
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets its own instance, so concurrent runs don't share state.
        return new NotifyStateCoroutine(service, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((NotifyStateCoroutine) create(((CoroutineScope) value), ((Continuation) value2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object instance) {
        // If the coroutine was resumed with a failure, it is rethrown here before the tunnel is
        // touched.
        ResultKt.throwOnFailure(instance);
        WireguardService service = this.service;
        // Runs in one step with no suspension point.
        service.getGoBackend().setState(service.getTunnel(), Tunnel.State.DOWN, null);
        return Unit.INSTANCE;
    }

    public final WireguardService service;
}
