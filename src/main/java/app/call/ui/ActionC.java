package app.call.ui;

import app.ui.ToggleBase;


import toggle.ToggleCallback;

import reference.FunctionReference;

import semantics.ClickableRole;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

import state.ToggleState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ActionC extends ToggleBase {
    public boolean on;
    public Function1 onValueChange;
    public final FunctionReference timer;

    public ActionC(boolean z, MutableInteractionSource interactionSource, boolean z2, ClickableRole role, Function1 textSink) {
        // The ToggleCallback gets the initial value z; on and onValueChange below hold the current
        // state used for semantics.
        super(interactionSource, null, z2, null, role, new ToggleCallback(textSink, z));
        this.on = z;
        this.onValueChange = textSink;
        this.timer = new FunctionReference(6, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ToggleState toggleState;
        // Only On or Off is ever reported; there is no indeterminate state.
        if (this.on) {
            toggleState = ToggleState.On;
        } else {
            toggleState = ToggleState.Off;
        }
        SemanticsProperties.ToggleableState.set(semanticsPropertyReceiver, toggleState);
    }
}
