// Stand-in for material3's TextField and the layout of its decoration (CommonDecorationBox) in the form the Java code
// calls them: TextField is a TextField node with the value, the change handler and the slots inside; the decoration
// composes the slots it is given.
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composables.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import renderer.NodeKt;

public final class TextFieldComposables {
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle,
                         Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
                         Function2 supportingText, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                         androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
                         androidx.compose.ui.graphics.Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2) {
        NodeKt.Emit("TextField", node -> {
            node.value = value;
            node.enabled = enabled;
            node.onValueChange = enabled && !readOnly ? onValueChange : null;
            return Unit.INSTANCE;
        }, (Composer inner, Integer ignored) -> {
            slot(inner, 1, label);
            slot(inner, 2, leadingIcon);
            slot(inner, 3, prefix);
            slot(inner, 4, value.isEmpty() ? placeholder : null);
            slot(inner, 5, suffix);
            slot(inner, 6, trailingIcon);
            slot(inner, 7, supportingText);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    public static void CommonDecorationBox(Function2 innerTextField, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, ComposableLambdaImpl prefix,
                         ComposableLambdaImpl suffix, boolean singleLine, float animationProgress, ComposableLambdaImpl container, ComposableLambdaImpl supportingText,
                         PaddingValues contentPadding, Composer composer, int changed, int changed1) {
        slot(composer, 1, container);
        slot(composer, 2, label);
        slot(composer, 3, leadingIcon);
        slot(composer, 4, prefix);
        slot(composer, 5, placeholder);
        slot(composer, 6, innerTextField);
        slot(composer, 7, suffix);
        slot(composer, 8, trailingIcon);
        slot(composer, 9, supportingText);
    }

    /** Composes content, if any, in a group of its own, so that a slot coming or going leaves the others in place. */
    public static void slot(Composer composer, int key, Object content) {
        composer.startReplaceGroup(key);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
