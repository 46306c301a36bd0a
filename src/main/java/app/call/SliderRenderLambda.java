package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one v2_2.b call so that invoke can repeat it with the composer it receives.
 */
public final class SliderRenderLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final float fraction;
    public final ComposableLambdaImpl content;
    public final int flags;

    public SliderRenderLambda(Modifier modifier, float fraction, ComposableLambdaImpl content, int flags) {
        super(2);
        this.modifier = modifier;
        this.fraction = fraction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Composer composer = (Composer) input;
        ((Number) changed).intValue();
        // The low bit is set on flags before updateChangedFlags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableLambdaImpl content = this.content;
        v2_2.b(modifier, fraction, content, composer, changedBits);
        return kotlin.Unit.INSTANCE;
    }
}
