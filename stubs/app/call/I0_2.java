// Stand-in for material3's DropdownMenuItemContent: a MenuItem node that runs onClick when enabled, with the icons and
// the text inside.
package app.call;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import renderer.NodeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composables.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class I0_2 {
    public static void b(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
                         D0_2 colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed) {
        NodeKt.Emit("MenuItem", node -> {
            node.enabled = enabled;
            node.onClick = enabled ? onClick : null;
            return Unit.INSTANCE;
        }, (Composer real, Integer ignored) -> {
            Composer inner = real;
            u3.slot(inner, 1, leadingIcon);
            u3.slot(inner, 2, text);
            u3.slot(inner, 3, trailingIcon);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
