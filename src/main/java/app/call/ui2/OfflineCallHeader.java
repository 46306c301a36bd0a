/*
 * Restart block for DurationText.show. It replays the stored title, weight, modifier and mask with
 * the Composer it is given. The stored flags are ORed with 1 and passed through
 * updateChangedFlags, and the integer argument is discarded.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OfflineCallHeader implements Function2 {
    public final String title;
    /**
     * Forwarded unchanged as show's second argument.
     */
    public final float weight;
    public final Modifier modifier;
    public final int changedFlags;
    public final int mask;

    public OfflineCallHeader(String title, float weight, Modifier modifier, int changedFlags, int mask) {
        this.title = title;
        this.weight = weight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int mask = this.mask;
        // Argument order is title, weight, modifier, composer, flags, mask; mask stays last.
        DurationText.show(this.title, this.weight, modifier, composer, changed, mask);
        return Unit.INSTANCE;
    }
}
