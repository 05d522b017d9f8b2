/*
 * Coroutine exception handler placed in the scopes of VpnBehavior and VpnConnectionManager. Each
 * constructor records its owner and a kind tag. handleException switches on that tag, builds a
 * fresh scope from the owner's coroutineContext and launches a task that passes the throwable on:
 * ErrorEmitTask for a behavior, ErrorHandlerTask for the manager.
 */
package app.vpn.service;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final Object owner;

    // 0 when the owner is a VpnBehavior, 1 when it is a VpnConnectionManager
    public final int kind;

    public CoroutineErrorHandler(VpnBehavior owner) {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context look
        // this element up as its exception handler.
        super(CoroutineExceptionHandler.Key);
        kind = 0;
        this.owner = owner;
    }

    public CoroutineErrorHandler(VpnConnectionManager owner) {
        super(CoroutineExceptionHandler.Key);
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (kind) {
            case 0: {
                VpnBehavior vpnBehavior = (VpnBehavior) owner;
                // The new scope shares the owner's job and dispatcher but not this handler,
                // because coroutineContext does not include it. Cancelling the owner's job also
                // cancels the launched task.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(vpnBehavior.coroutineContext);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ErrorEmitTask(vpnBehavior, th).run(c));
                break;
            }
            case 1: {
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) owner;
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(vpnConnectionManager.coroutineContext);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ErrorHandlerTask(vpnConnectionManager, th).run(c));
                break;
            }
            // The constructors only set kind to 0 or 1, so no other value reaches this branch.
            default:
        }
    }



}
