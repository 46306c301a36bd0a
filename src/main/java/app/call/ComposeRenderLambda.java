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
 * Many parameters share a type (seven Function2, several booleans, minLines and maxLines), so a
 * swapped argument would still compile.
 */
public final class ComposeRenderLambda extends Lambda implements Function2 {
    public final String title;
    public final Function1 colors;
    public final Modifier modifier;
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function2 content;
    public final Function2 supportingText;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final androidx.compose.ui.text.input.VisualTransformation keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardActions;
    public final androidx.compose.foundation.text.KeyboardActions interactionSource;
    public final boolean shapeFlag;
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource shape;
    public final androidx.compose.ui.graphics.Shape contentPadding;
    public final TextFieldColors elevation;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposeRenderLambda(
        String title, Function1 colors, Modifier modifier,
        boolean enabledFlag, boolean visibleFlag,
        androidx.compose.ui.text.TextStyle textStyle,
        Function2 leadingIcon, Function2 trailingIcon,
        Function2 onClick, Function2 onLongClick,
        Function2 content, Function2 supportingText,
        Function2 placeholder, boolean singleLine,
        androidx.compose.ui.text.input.VisualTransformation keyboardOptions, androidx.compose.foundation.text.KeyboardOptions keyboardActions,
        androidx.compose.foundation.text.KeyboardActions interactionSource, boolean shapeFlag,
        int minLines, int maxLines, MutableInteractionSource shape,
        androidx.compose.ui.graphics.Shape contentPadding, TextFieldColors elevation,
        int flagsA, int flagsB, int flagsC) {
        super(2);
        this.title = title;
        this.colors = colors;
        this.modifier = modifier;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.shapeFlag = shapeFlag;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        Composer composer = (Composer) input;
        ((Number) changed).intValue();
        // Only flagsA gets its low bit forced on. flagsB and flagsC go to updateChangedFlags unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flagsA | 1);
        int changedBits1 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
        int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(flagsC);
        int maxLines = this.maxLines;
        MutableInteractionSource shape = this.shape;
        // The arguments must follow TextField's parameter order exactly, with the composer and the
        // three flag words last.
        TextFieldComposables.TextField(this.title, this.colors, this.modifier, this.enabledFlag, this.visibleFlag, this.textStyle, this.leadingIcon, this.trailingIcon, this.onClick, this.onLongClick, this.content, this.supportingText, this.placeholder, this.singleLine, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.shapeFlag, this.minLines, maxLines, shape, this.contentPadding, this.elevation, composer, changedBits, changedBits1, changedBits2);
        return kotlin.Unit.INSTANCE;
    }
}
