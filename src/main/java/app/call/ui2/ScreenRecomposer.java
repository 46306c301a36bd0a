/*
 * Re-runs ActionRows.actionRow with stored arguments whenever it is invoked with a composer. It
 * ignores the changed value it receives and passes its own adjusted flags instead. It returns
 * Unit.
 */
package app.call.ui2;

import components.ActionRows;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;

/**
 * Holds every argument of one ActionRows.actionRow call so invoke can repeat it with the composer it
 * receives.
 */
public final class ScreenRecomposer implements Function2 {
    public final String title;
    public final String message;
    public final boolean expandable;
    public final Function0 action;
    public final ComposableLambdaImpl content;
    /**
     * These bits are passed on only after bit 0 has been set.
     */
    public final int flags;
    /**
     * This is passed to actionRow unchanged on every call.
     */
    public final int defaults;

    public ScreenRecomposer(String title, String message, boolean expandable, Function0 action, ComposableLambdaImpl content, int flags, int defaults) {
        this.title = title;
        this.message = message;
        this.expandable = expandable;
        this.action = action;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The stored flags with bit 0 set are passed through updateChangedFlags, and the result
        // stands in for the incoming changed argument.
        ActionRows.actionRow(this.title, this.message, this.expandable, this.action, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
