// Stand-in for a merged foundation lambda; kind 6 is a toggleable node's click (app.call.ui.ToggleableNode): it passes the
// opposite of the node's current value to its onValueChange.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;

public final class ToggleableNodeOnClick implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleableNodeOnClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                app.call.ui.ToggleableNode node = (app.call.ui.ToggleableNode) target;
                return node.onValueChange.invoke(!node.value);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
