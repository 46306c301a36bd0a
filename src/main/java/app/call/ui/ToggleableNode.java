/*
 * A ClickableNode for a two-state control: clicks run a ToggleableOnClick built from the callback
 * and starting value, while semantics report the value field as On or Off.
 */
package app.call.ui;

import androidx.compose.foundation.ClickableNode;


import androidx.compose.foundation.selection.ToggleableOnClick;

import androidx.compose.foundation.selection.ToggleableNodeOnClick;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ToggleableNode extends ClickableNode {
    /**
     * Read on every semantics pass; assigning it alone does not update the ToggleableOnClick
     * already handed to ClickableNode.
     */
    public boolean value;
    public Function1 onValueChange;
    /**
     * Holds a reference to this node, built last so value and onValueChange are already set when
     * it is created.
     */
    public final ToggleableNodeOnClick onToggle;

    /**
     * Passes null for both the indication factory and the click label, so ClickableNode gets
     * neither.
     */
    public ToggleableNode(boolean value, MutableInteractionSource interactionSource, boolean enabled, Role role, Function1 onValueChange) {
        // The ToggleableOnClick gets the initial value; value and onValueChange below hold the current
        // state used for semantics.
        super(interactionSource, null, enabled, null, role, new ToggleableOnClick(onValueChange, value));
        this.value = value;
        this.onValueChange = onValueChange;
        this.onToggle = new ToggleableNodeOnClick(6, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ToggleableState toggleState;
        // Only On or Off is ever reported; there is no indeterminate state.
        if (this.value) {
            toggleState = ToggleableState.On;
        } else {
            toggleState = ToggleableState.Off;
        }
        // The same property is written on every pass, replacing the previous On or Off.
        SemanticsProperties.ToggleableState.set(semanticsPropertyReceiver, toggleState);
    }
}
