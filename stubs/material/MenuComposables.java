// Stand-in for material3's DropdownMenuItem and its content in the form the Java code calls them: a MenuItem node
// that runs onClick when enabled, with the icons and the text inside.
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composables.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import renderer.NodeKt;

public final class MenuComposables {
    public static void DropdownMenuItem(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
                         MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed) {
        DropdownMenuItemContent(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed);
    }

    public static void DropdownMenuItemContent(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
                         MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed) {
        // The modifier, colors, content padding and interaction source are ignored here, whereas
        // material3 applies them to the item's row.
        NodeKt.Emit("MenuItem", node -> {
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            return Unit.INSTANCE;
        }, (Composer inner, Integer ignored) -> {
            TextFieldComposables.slot(inner, 1, leadingIcon);
            TextFieldComposables.slot(inner, 2, text);
            TextFieldComposables.slot(inner, 3, trailingIcon);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
