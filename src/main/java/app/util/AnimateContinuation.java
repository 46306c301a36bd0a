/*
 * Continuation frame for RelativeScroller.scrollBy. On resumption it stores the result in value
 * and sets the sign bit of state, then re-enters scrollBy with this frame.
 */
package app.util;

import androidx.compose.ui.scrollcapture.RelativeScroller;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    public Object value;
    public RelativeScroller animation;
    public int state;
    public final RelativeScroller owner;

    public AnimateContinuation(RelativeScroller scrollAnimatable, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollAnimatable;
    }

    @Override
    final public Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.scrollBy(0.0f, this);
    }
}
