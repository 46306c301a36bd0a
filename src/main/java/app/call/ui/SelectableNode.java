/*
 * A ClickableNode subclass that changes only what it reports to semantics; clicks, enabled state,
 * role and label all go to ClickableNode unchanged.
 */
package app.call.ui;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.ClickableNode;


import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Toggle whose semantics report the selected flag as Toggled.
 */
public final class SelectableNode extends ClickableNode {
    /**
     * Defaults to false, since the constructor never sets it; the owner assigns it after
     * construction, and only applySemantics reads it.
     */
    public boolean selected;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // selected is read on every semantics pass, not captured at construction.
        boolean selected = this.selected;
        SemanticsProperties.Toggled.set(semanticsPropertyReceiver, selected);
    }

    /**
     * The selected flag is not a constructor argument, so a new node always starts unselected.
     */
    public SelectableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        super(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick);
    }
}
