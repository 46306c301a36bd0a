/*
 * Content of a single lazy list item. It shows a 24 dp circular progress indicator while pending
 * holds true, and nothing while it holds false. The change flags and item scope are not read.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import material.ProgressIndicators;
import androidx.compose.foundation.layout.SizeKt;

/** The first item of the search results (kind 0): a spinner while the search runs. */
public final class StateItemContent implements Function3 {
    public final MutableState pending;
    public final int kind;

    public StateItemContent(MutableState pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group surrounds the conditional, so the indicator can appear and disappear as
        // pending flips without shifting the slots of what comes after it.
        composer.startReplaceGroup(-1132208146);
        // pending must hold a non-null Boolean for this unboxing. Reading it here subscribes this
        // content to the state, so changing it recomposes the item.
        if ((Boolean) this.pending.getValue()) {
            ProgressIndicators.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 24), 0L, 0f, 0L, 0, composer, 0, 30);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
