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

public final class ActionC extends ClickableNode {
    public boolean on;
    public Function1 onValueChange;
    public final ToggleableNodeOnClick timer;

    public ActionC(boolean z, MutableInteractionSource interactionSource, boolean z2, Role role, Function1 textSink) {
        // The ToggleableOnClick gets the initial value z; on and onValueChange below hold the current
        // state used for semantics.
        super(interactionSource, null, z2, null, role, new ToggleableOnClick(textSink, z));
        this.on = z;
        this.onValueChange = textSink;
        this.timer = new ToggleableNodeOnClick(6, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ToggleableState toggleState;
        // Only On or Off is ever reported; there is no indeterminate state.
        if (this.on) {
            toggleState = ToggleableState.On;
        } else {
            toggleState = ToggleableState.Off;
        }
        SemanticsProperties.ToggleableState.set(semanticsPropertyReceiver, toggleState);
    }
}
