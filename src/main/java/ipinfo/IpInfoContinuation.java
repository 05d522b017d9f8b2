package ipinfo;

/**
 * Continuation state for getIp: keeps the resumed result and the label.
 */
public final class IpInfoContinuation extends eb.c_2 {
    public Object result;
    public int label;
    public final IpInfoRepository owner;

    public IpInfoContinuation(IpInfoRepository ipInfoRepository, cb.d_2 continuation) {
        super(continuation);
        this.owner = ipInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit of label before re-entering getIp with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIp(this);
    }
}
