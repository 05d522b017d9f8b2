package app.vpn.service;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler shared by VpnBehavior and VpnConnectionManager. The constructor chosen fixes
 * kind, which decides how owner is cast.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final Object owner;

    // 0 when the owner is a VpnBehavior, 1 when it is a VpnConnectionManager
    public final int kind;

    public CoroutineErrorHandler(VpnBehavior owner) {
        super(t5.e_2.f);
        kind = 0;
        this.owner = owner;
    }

    public CoroutineErrorHandler(VpnConnectionManager owner) {
        super(t5.e_2.f);
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (kind) {
            case 0: {
                VpnBehavior vpnBehavior = (VpnBehavior) owner;
                ac.d_2 scope = s6.m_2.a(vpnBehavior.coroutineContext);
                u6.b_2.m(scope, null, 0, new BehaviorErrorHandler(vpnBehavior, th, null), 3);
                break;
            }
            case 1: {
                VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) owner;
                ac.d_2 scope = s6.m_2.a(vpnConnectionManager.coroutineContext);
                u6.b_2.m(scope, null, 0, new ManagerErrorHandler(vpnConnectionManager, th, null), 3);
                break;
            }
            default:
        }
    }



}
