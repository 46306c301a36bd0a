/*
 * Stores one dropdown menu item's arguments and replays them into one of two MenuComposables
 * functions when Compose calls invoke with a composer. The constructor takes kind last but stores
 * it first. kind never changes, so each instance always restarts the same composable. Each invoke
 * ignores the incoming changed value, derives the bits from the stored flags, and returns Unit.
 */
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
    /**
     * Fixed at construction. Only the value 0 is tested; every other value selects the content
     * variant.
     */
    public final int kind;
    public final ComposableLambdaImpl text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final MenuItemColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final int flags;

    /**
     * flags and kind are adjacent int parameters. Swapping them at a call site would still compile
     * but would change both the target and the bits.
     */
    public SwitchRenderLambda(
        ComposableLambdaImpl text, Function0 onClick, Modifier modifier,
        Function2 leadingIcon, Function2 trailingIcon,
        boolean enabled, MenuItemColors colors,
        PaddingValues contentPadding, MutableInteractionSource interactionSource, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        // kind selects which composable is restarted
        switch (kind) {
            // Only 0 selects DropdownMenuItem. Every other value of kind falls to DropdownMenuItemContent.
            case 0: {
                // The changed argument is unboxed and discarded. The recorded flags alone
                // determine the bits passed on.
                Composer composer = (Composer) input;
                ((Number) changed).intValue();
                // Both branches force the low bit of flags before updateChangedFlags.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposableLambdaImpl text = this.text;
                boolean enabled = this.enabled;
                MenuItemColors colors = this.colors;
                MenuComposables.DropdownMenuItem(text, this.onClick, this.modifier, this.leadingIcon, this.trailingIcon, enabled, colors, this.contentPadding, this.interactionSource, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) input;
                ((Number) changed).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposableLambdaImpl text = this.text;
                boolean enabled = this.enabled;
                MenuItemColors colors = this.colors;
                // Same arguments, in the same order, as the case 0 call. kind alone decides which
                // of the two runs, so the two calls must stay in step.
                MenuComposables.DropdownMenuItemContent(text, this.onClick, this.modifier, this.leadingIcon, this.trailingIcon, enabled, colors, this.contentPadding, this.interactionSource, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
