package app.call2;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CallManager owner;
    public CallManager manager;
    public String reason;
    public int flags;

    public ReadContinuation(final CallManager callManager, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // The call id is in reason on resume. connectPeerForEntity takes what it needs from this
        // continuation, which the sign bit flags as resumed.
        return this.owner.connectPeerForEntity(this.reason, this);
    }
}
