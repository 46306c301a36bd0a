// Stand-in for compose-ui's ComposeUiNode: the node constructor and setters that hand-emitted layouts pass to the
// composer. The constructor makes the renderer stand-in's node; the measure policy names the node Column or Row; the
// modifier puts its click handlers on the node; composition locals and the compound key hash are accepted and not
// recorded.
package androidx.compose.ui.node

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyClicks
import renderer.Node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> Any = { Node("Layout") }
        val SetMeasurePolicy: (Any?, Any?) -> Unit = { node, policy ->
            when (policy) {
                ColumnMeasurePolicy -> (node as Node).kind = "Column"
                RowMeasurePolicy -> (node as Node).kind = "Row"
            }
        }
        val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = { _, _ -> }
        val SetCompositeKeyHash: (Any?, Any?) -> Unit = { _, _ -> }
        val SetModifier: (Any?, Any?) -> Unit = { node, modifier -> if (modifier is Modifier) (node as Node).applyClicks(modifier) }
    }
}
