// Stand-in for foundation's ClickableNode, the base of the selectable and toggleable nodes: it holds the click handler
// and its settings, and each node adds its own semantics.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.IndicationNodeFactory;

public abstract class ClickableNode {
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indicationNodeFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public ClickableNode(MutableInteractionSource interactionSource, IndicationNodeFactory indicationNodeFactory, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applySemantics(SemanticsPropertyReceiver receiver);
}
