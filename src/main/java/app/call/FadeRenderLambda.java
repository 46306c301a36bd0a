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
    public final Function2 innerTextField;
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl prefix;
    public final ComposableLambdaImpl suffix;
    public final boolean singleLine;
    public final float animationProgress;
    public final ComposableLambdaImpl container;
    public final ComposableLambdaImpl supportingText;
    public final PaddingValues contentPadding;
    public final int flags;
    public final int extraFlags;

    public FadeRenderLambda(
        Function2 innerTextField, ComposableLambdaImpl label, ComposableLambdaImpl placeholder,
        ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon,
        ComposableLambdaImpl prefix, ComposableLambdaImpl suffix,
        boolean singleLine, float animationProgress,
        ComposableLambdaImpl container, ComposableLambdaImpl supportingText,
        PaddingValues contentPadding, int flags, int extraFlags) {
        super(2);
        this.innerTextField = innerTextField;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.animationProgress = animationProgress;
        this.container = container;
        this.supportingText = supportingText;
        this.contentPadding = contentPadding;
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
        ComposableLambdaImpl container = this.container;
        // The argument order must match CommonDecorationBox exactly, with the composer followed by both flag
        // words.
        TextFieldComposables.CommonDecorationBox(innerTextField, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, singleLine, animationProgress, container, supportingText, contentPadding, composer, changedBits, extraBits);
        return kotlin.Unit.INSTANCE;
    }
}
