package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the arguments of one u3.b call so that invoke can repeat it with the composer it receives.
 * Eight parameters share the type composables.ComposableLambdaImpl, so swapping two of them would still compile.
 */
public final class FadeRenderLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final composables.ComposableLambdaImpl background;
    public final composables.ComposableLambdaImpl border;
    public final composables.ComposableLambdaImpl focusedColor;
    public final composables.ComposableLambdaImpl unfocusedColor;
    public final composables.ComposableLambdaImpl disabledColor;
    public final composables.ComposableLambdaImpl errorColor;
    public final boolean enabled;
    public final float alpha;
    public final composables.ComposableLambdaImpl leadingColor;
    public final composables.ComposableLambdaImpl trailingColor;
    public final r.N_2 textStyle;
    public final int flags;
    public final int extraFlags;

    public FadeRenderLambda(
        Function2 content, composables.ComposableLambdaImpl background, composables.ComposableLambdaImpl border,
        composables.ComposableLambdaImpl focusedColor, composables.ComposableLambdaImpl unfocusedColor,
        composables.ComposableLambdaImpl disabledColor, composables.ComposableLambdaImpl errorColor,
        boolean enabled, float alpha,
        composables.ComposableLambdaImpl leadingColor, composables.ComposableLambdaImpl trailingColor,
        r.N_2 textStyle, int flags, int extraFlags) {
        super(2);
        this.content = content;
        this.background = background;
        this.border = border;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.enabled = enabled;
        this.alpha = alpha;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.textStyle = textStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) input;
        ((Number) changed).intValue();
        // flags gets its low bit forced on. extraFlags goes to updateChangedFlags unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int extraBits = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        composables.ComposableLambdaImpl leadingColor = this.leadingColor;
        // The argument order must match u3.b exactly, with the composer followed by both flag
        // words.
        u3.b(content, background, border, focusedColor, unfocusedColor, disabledColor, errorColor, enabled, alpha, leadingColor, trailingColor, textStyle, composer, changedBits, extraBits);
        return kotlin.Unit.INSTANCE;
    }
}
