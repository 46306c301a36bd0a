package app.call2;

public final class PhaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CallManager manager;
    public int state;

    public PhaseContinuation(final CallManager callManager, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = callManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, and fetchIceServers then takes its saved progress from this
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchIceServers(this);
    }
}
