/*
 * Continuation for VpnStateGate.emit. When resumed, the value goes into result, state is flagged,
 * and emit is called again with null and this object, so emit takes what it needs from result and
 * state.
 */
package app.vpn.service;

import app.callbacks.VpnStateGate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public final VpnStateGate source;
    public int state;

    public SourceContinuation(VpnStateGate vpnStateGate,
                          Continuation continuation) {
        super(continuation);
        this.source = vpnStateGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call before re-entering emit
        this.state = this.state | Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
