// Stand-in for material3's DropdownMenuItem: its content (see I0_2).
package app.call;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class s_2 {
    public static void b(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
                         D0_2 colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed) {
        I0_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed);
    }
}
