/*
 * Restart block for CallScreen. It holds the call state, the five callbacks and the flags from the
 * original call. Each invoke draws CallScreen again with the Composer it is given and flags
 * derived from the stored value. The integer argument is unboxed and then discarded.
 */
package app.call.ui2;

import app.call2.CallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CallScreenLambda implements Function2 {
    public final CallState callState;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function0 onHangup;
    public final Function0 onToggleMute;
    public final Function0 onToggleSpeaker;
    /**
     * Flags from the original CallScreen call. They are ORed with 1 and passed through
     * updateChangedFlags before reuse.
     */
    public final int changedFlags;

    /**
     * job, job3, job4, job5 and job6 are stored as onAccept, onReject, onHangup, onToggleMute and
     * onToggleSpeaker, in that order.
     */
    public CallScreenLambda(CallState callState, Function0 job, Function0 job3, Function0 job4, Function0 job5, Function0 job6, int changedFlags) {
        this.callState = callState;
        this.onAccept = job;
        this.onReject = job3;
        this.onHangup = job4;
        this.onToggleMute = job5;
        this.onToggleSpeaker = job6;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always set on changedFlags before updateChangedFlags, whatever the captured value held.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The callbacks are passed in the same order CallActivityContent uses, so accept and
        // reject cannot swap on a rerun.
        CallScreenKt.CallScreen(this.callState, this.onAccept, this.onReject, this.onHangup, this.onToggleMute, this.onToggleSpeaker, composer, i);
        return Unit.INSTANCE;
    }
}
