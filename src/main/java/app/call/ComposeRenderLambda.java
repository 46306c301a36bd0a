/*
 * Captures one complete set of TextField arguments and replays them whenever Compose calls invoke
 * with a composer and a changed count. The constructor stores every argument in a final field, in
 * declaration order, with no checks or copies. invoke turns the three recorded flag words into
 * changed bits and forwards all fields to TextFieldComposables.TextField, then returns Unit. The
 * second invoke argument is unboxed but not used, so the result depends only on the stored state
 * and the composer passed in.
 */
package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldComposables;

/**
 * Holds every argument of one TextField call so that invoke can repeat it with the composer it receives.
 * Many parameters share a type (seven Function2, several booleans, maxLines and minLines), so a
 * swapped argument would still compile.
 */
public final class ComposeRenderLambda extends Lambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final androidx.compose.ui.graphics.Shape shape;
    public final TextFieldColors colors;
    /**
     * flagsA, flagsB and flagsC are the changed-bit words recorded for the original call. Only
     * invoke reads them.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposeRenderLambda(
        String value, Function1 onValueChange, Modifier modifier,
        boolean enabled, boolean readOnly,
        androidx.compose.ui.text.TextStyle textStyle,
        Function2 label, Function2 placeholder,
        Function2 leadingIcon, Function2 trailingIcon,
        Function2 prefix, Function2 suffix,
        Function2 supportingText, boolean isError,
        androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
        androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine,
        int maxLines, int minLines, MutableInteractionSource interactionSource,
        androidx.compose.ui.graphics.Shape shape, TextFieldColors colors,
        int flagsA, int flagsB, int flagsC) {
        // Arity 2 matches Function2: invoke receives the composer and the changed integer.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        // A first argument that is not a Composer, or a second that is not a Number, fails with
        // ClassCastException. The unboxed changed value is then discarded, because the stored
        // flags decide the bits.
        Composer composer = (Composer) input;
        ((Number) changed).intValue();
        // Only flagsA gets its low bit forced on. flagsB and flagsC go to updateChangedFlags unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int changedBits1 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        int minLines = this.minLines;
        MutableInteractionSource interactionSource = this.interactionSource;
        // The arguments must follow TextField's parameter order exactly, with the composer and the
        // three flag words last.
        TextFieldComposables.TextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, minLines, interactionSource, this.shape, this.colors, composer, changedBits, changedBits1, changedBits2);
        return kotlin.Unit.INSTANCE;
    }
}
