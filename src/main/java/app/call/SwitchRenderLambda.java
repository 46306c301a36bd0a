package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MenuItemColors;
import material.MenuComposables;

/**
 * Holds the arguments of one call to either DropdownMenuItem or DropdownMenuItemContent. Both targets take the same arguments
 * in the same order.
 */
public final class SwitchRenderLambda extends Lambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl fadeItem;
    public final Function0 transition;
    public final Modifier colors;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean enabled;
    public final MenuItemColors action;
    public final PaddingValues shapes;
    public final MutableInteractionSource textStyle;
    public final int flags;

    /**
     * kind is the last constructor parameter even though it is the first field assigned.
     */
    public SwitchRenderLambda(
        ComposableLambdaImpl fadeItem, Function0 transition, Modifier colors,
        Function2 leadingContent, Function2 trailingContent,
        boolean enabled, MenuItemColors action,
        PaddingValues shapes, MutableInteractionSource textStyle, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.fadeItem = fadeItem;
        this.transition = transition;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.enabled = enabled;
        this.action = action;
        this.shapes = shapes;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        // kind selects which composable is restarted
        switch (kind) {
            // Only 0 selects DropdownMenuItem. Every other value of kind falls to DropdownMenuItemContent.
            case 0: {
                Composer composer = (Composer) input;
                ((Number) changed).intValue();
                // Both branches force the low bit of flags before updateChangedFlags.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposableLambdaImpl fadeItem = this.fadeItem;
                boolean enabled = this.enabled;
                MenuItemColors action = this.action;
                MenuComposables.DropdownMenuItem(fadeItem, this.transition, this.colors, this.leadingContent, this.trailingContent, enabled, action, this.shapes, this.textStyle, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input;
                ((Number) changed).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposableLambdaImpl fadeItem = this.fadeItem;
                boolean enabled = this.enabled;
                MenuItemColors action = this.action;
                MenuComposables.DropdownMenuItemContent(fadeItem, this.transition, this.colors, this.leadingContent, this.trailingContent, enabled, action, this.shapes, this.textStyle, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
