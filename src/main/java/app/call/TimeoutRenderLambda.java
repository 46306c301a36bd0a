package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one t1.c call so that invoke can repeat it with whatever composer it receives.
 */
public final class TimeoutRenderLambda extends Lambda implements Function2 {
    public final long color;
    public final Function0 callback;
    public final boolean enabled;
    public final int flags;

    public TimeoutRenderLambda(long color, Function0 callback, boolean enabled, int flags) {
        super(2);
        this.color = color;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Composer composer = (Composer) input;
        ((Number) changed).intValue();
        // The low bit of flags is always set before the value goes to updateChangedFlags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 callback = this.callback;
        boolean enabled = this.enabled;
        t1.c(color, callback, enabled, composer, changedBits);
        return kotlin.Unit.INSTANCE;
    }
}
