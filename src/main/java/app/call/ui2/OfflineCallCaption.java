package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes DurationText.caption with the captured text, modifier and mask. Bit 1 is set on
 * changedFlags first, and the second invoke argument is unused.
 */
public final class OfflineCallCaption implements Function2 {
    public final String text;
    public final U.q_2 modifier;
    public final int changedFlags;
    public final int mask;

    public OfflineCallCaption(String text, U.q_2 modifier, int changedFlags, int i) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DurationText.caption(this.text, this.modifier, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
