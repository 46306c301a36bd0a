package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import androidx.compose.foundation.layout.PaddingValues;
import material.TextFieldComposables;

/**
 * Holds the arguments of one CommonDecorationBox call so that invoke can repeat it with the composer it receives.
 * Eight parameters share the type ComposableLambdaImpl, so swapping two of them would still compile.
 */
public final class FadeRenderLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final ComposableLambdaImpl background;
    public final ComposableLambdaImpl border;
    public final ComposableLambdaImpl focusedColor;
    public final ComposableLambdaImpl unfocusedColor;
    public final ComposableLambdaImpl disabledColor;
    public final ComposableLambdaImpl errorColor;
    public final boolean enabled;
    public final float alpha;
    public final ComposableLambdaImpl leadingColor;
    public final ComposableLambdaImpl trailingColor;
    public final PaddingValues textStyle;
    public final int flags;
    public final int extraFlags;

    public FadeRenderLambda(
        Function2 content, ComposableLambdaImpl background, ComposableLambdaImpl border,
        ComposableLambdaImpl focusedColor, ComposableLambdaImpl unfocusedColor,
        ComposableLambdaImpl disabledColor, ComposableLambdaImpl errorColor,
        boolean enabled, float alpha,
        ComposableLambdaImpl leadingColor, ComposableLambdaImpl trailingColor,
        PaddingValues textStyle, int flags, int extraFlags) {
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
        Composer composer = (Composer) input;
        ((Number) changed).intValue();
        // flags gets its low bit forced on. extraFlags goes to updateChangedFlags unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int extraBits = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        ComposableLambdaImpl leadingColor = this.leadingColor;
        // The argument order must match CommonDecorationBox exactly, with the composer followed by both flag
        // words.
        TextFieldComposables.CommonDecorationBox(content, background, border, focusedColor, unfocusedColor, disabledColor, errorColor, enabled, alpha, leadingColor, trailingColor, textStyle, composer, changedBits, extraBits);
        return kotlin.Unit.INSTANCE;
    }
}
