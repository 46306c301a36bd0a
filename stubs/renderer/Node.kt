// Stand-in for the Compose UI renderer (compose-ui, foundation, material3): instead of laying out and drawing, every
// widget emits one Node into a tree that records what a user sees and can do. The real Compose runtime builds and
// updates the tree through NodeApplier. Layout, drawing and colours are not recorded.
package renderer

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode

class Node(@JvmField var kind: String) {
    /** Visible text: a Text's string, a field's value is in [value]. */
    @JvmField var text: String? = null
    /** Label or content description (icons, icon buttons, fields). */
    @JvmField var label: String? = null
    /** A text field's current value. */
    @JvmField var value: String? = null
    @JvmField var enabled: Boolean = true
    @JvmField var checked: Boolean? = null
    @JvmField var selected: Boolean? = null
    @JvmField var onClick: Function0<*>? = null
    @JvmField var onLongClick: Function0<*>? = null
    @JvmField var onValueChange: Function1<Any?, *>? = null
    @JvmField var onCheckedChange: Function1<Any?, *>? = null
    /** A text field's keyboard action (Done / Go / Send ...). */
    @JvmField var onAction: Function0<*>? = null
    @JvmField val children: MutableList<Node> = ArrayList()
}

class NodeApplier(root: Node) : AbstractApplier<Node>(root) {
    override fun insertTopDown(index: Int, instance: Node) {
        current.children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Node) {}

    override fun remove(index: Int, count: Int) {
        current.children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        root.children.clear()
    }
}

/** Emits one node of [kind]; [update] sets its recorded properties on every composition; [content] composes its children. */
@Composable
fun Emit(kind: String, update: (Node) -> Unit, content: @Composable () -> Unit) {
    ComposeNode<Node, NodeApplier>(
        factory = { Node(kind) },
        update = { reconcile { update(this) } },
        content = content,
    )
}
