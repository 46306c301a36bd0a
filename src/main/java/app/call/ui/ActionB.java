package app.call.ui;

import app.ui.ClickState;
import app.ui.ToggleBase;


import semantics.ClickableRole;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Toggle whose semantics report the muted flag as Toggled.
 */
public final class ActionB extends ToggleBase {
    public boolean muted;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // muted is read on every semantics pass, not captured at construction.
        boolean z = this.muted;
        SemanticsProperties.Toggled.set(semanticsPropertyReceiver, z);
    }

    public ActionB(MutableInteractionSource interactionSource, ClickState clickState, boolean z, String s, ClickableRole role, Function0 job) {
        super(interactionSource, clickState, z, s, role, job);
    }
}
