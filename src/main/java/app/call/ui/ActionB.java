package app.call.ui;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.ClickableNode;


import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Toggle whose semantics report the muted flag as Toggled.
 */
public final class ActionB extends ClickableNode {
    public boolean muted;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // muted is read on every semantics pass, not captured at construction.
        boolean enabled = this.muted;
        SemanticsProperties.Toggled.set(semanticsPropertyReceiver, enabled);
    }

    public ActionB(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        super(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onClick);
    }
}
