/*
 * Restart block for DurationText.caption. It replays the stored text, modifier and mask with the
 * Composer it is given. The stored flags are ORed with 1 and passed through updateChangedFlags,
 * and the integer argument is discarded.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OfflineCallCaption implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Passed unchanged as caption's last argument and kept separate from changedFlags, which is
     * the only value that gets adjusted.
     */
    public final int mask;

    public OfflineCallCaption(String text, Modifier modifier, int changedFlags, int mask) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DurationText.caption(this.text, this.modifier, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
