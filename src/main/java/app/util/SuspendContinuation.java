package app.util;

import app.util.f_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame whose resumption re-enters f_2.a with this frame as its continuation.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public f_2 owner;
    public Object result;
    public M0.i_2 context;
    public int label;
    public int flags;
    public Object input;
    public int state;
    public final f_2 function;

    public SuspendContinuation(f_2 function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        this.input = obj;
        // The top bit of state is set before re-entering, marking this frame as resumed.
        this.state |= Integer.MIN_VALUE;
        return f_2.a(this.function, null, null, this);
    }
}
