/*
 * Resumable frame for ComposeScrollCaptureCallback.captureImage, bound to one callback instance
 * through function.
 */
package app.util;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame whose resumption re-enters ComposeScrollCaptureCallback.a with this frame as its continuation.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public ComposeScrollCaptureCallback owner;
    public Object result;
    public androidx.compose.ui.unit.IntRect context;
    public int label;
    public int flags;
    public Object input;
    public int state;
    public final ComposeScrollCaptureCallback function;

    public SuspendContinuation(ComposeScrollCaptureCallback function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    final public Object invokeSuspend(Object result) {
        this.input = result;
        // Stores the resumed result in input and sets the sign bit of state. It then passes this
        // frame back to captureImage, with null for both other arguments.
        this.state |= Integer.MIN_VALUE;
        return ComposeScrollCaptureCallback.captureImage(this.function, null, null, this);
    }
}
