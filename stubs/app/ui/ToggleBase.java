// Stand-in for foundation's ClickableNode, the base of the selectable and toggleable nodes: it holds the click handler
// and its settings, and each node adds its own semantics.
package app.ui;

import kotlin.jvm.functions.Function0;

import semantics.ClickableRole;
import semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class ToggleBase {
    public final MutableInteractionSource interactionSource;
    public final ClickState indicationNodeFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final ClickableRole role;
    public final Function0 onClick;

    public ToggleBase(MutableInteractionSource interactionSource, ClickState indicationNodeFactory, boolean enabled, String onClickLabel, ClickableRole role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public abstract void applySemantics(SemanticsPropertyReceiver receiver);
}
