/*
 * A second continuation for ManagerFlowCollector.emit with the same shape. On resume it records
 * the incoming value in result, flags state, and re-enters emit with a null value and itself,
 * which leaves emit to recover its place from these two fields.
 */
package app.vpn.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorRetryContinuation extends ContinuationImpl {
    public Object result;
    public final ManagerFlowCollector owner;
    public int state;

    public CollectorRetryContinuation(ManagerFlowCollector managerFlowCollector,
                               Continuation continuation) {
        super(continuation);
        this.owner = managerFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call before re-entering emit
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
