// The ComposeUiNode setters under their obfuscated type (node, value): the measure policy names a hand-emitted layout
// node Column or Row; the modifier puts its click handlers on the node; composition locals and the compound key hash
// are accepted and not recorded.
package r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import renderer.Node;
import androidx.compose.ui.Modifier;

public final class h_2 implements Function2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (kind == 0) {
            if (value instanceof r.u_2) {
                ((Node) node).kind = "Column";
            } else if (value instanceof r.U_2) {
                ((Node) node).kind = "Row";
            }
        } else if (kind == 3 && value instanceof Modifier) {
            androidx.compose.ui.ModifierKt.applyClicks((Node) node, (Modifier) value);
        }
        return Unit.INSTANCE;
    }
}
