/*
 * Holds the resume state for IpInfoRepository.getIp, namely the value passed back in and a label,
 * so that getIp can be re-entered with this same object after it suspends.
 */
package ipinfo;

import kotlin.coroutines.Continuation;

public final class IpInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IpInfoRepository owner;

    public IpInfoContinuation(IpInfoRepository ipInfoRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = ipInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this entry as a resume before control goes back into
        // getIp.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIp(this);
    }
}
