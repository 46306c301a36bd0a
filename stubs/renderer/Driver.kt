// The renderer stand-in's screen dump and driver: what a test or a person at the terminal sees of an activity's node
// tree (one indented line per node) and the user actions on it (click, long-click, type, toggle, keyboard action).
package renderer

import android.app.Activity

object Driver {
    /** The node tree of each activity with content, filled by setContent, in the order it was set. */
    @JvmField val roots = LinkedHashMap<Activity, Node>()

    /** Lets the main looper run its queued work (set by the test or start command, e.g. ShadowLooper::idleMainLooper). */
    @JvmField var idler: Runnable? = null

    @JvmStatic fun root(activity: Activity): Node = roots[activity] ?: error("no content set for $activity")

    /** The tree of the activity whose content was set last and which is not destroyed. */
    @JvmStatic fun current(): Node = roots.values.lastOrNull() ?: error("no activity with content")

    @JvmStatic fun idle() {
        idler?.run()
    }

    @JvmStatic fun dump(root: Node): String {
        val out = StringBuilder()
        fun line(node: Node, depth: Int) {
            out.append("  ".repeat(depth)).append(node.kind)
            node.text?.let { out.append(" \"").append(it.replace("\n", "\\n")).append('"') }
            node.label?.let { out.append(" label=\"").append(it).append('"') }
            node.value?.let { out.append(" value=\"").append(it.replace("\n", "\\n")).append('"') }
            if (!node.enabled) out.append(" disabled")
            node.checked?.let { out.append(if (it) " checked" else " unchecked") }
            if (node.selected == true) out.append(" selected")
            out.append('\n')
            node.children.forEach { line(it, depth + 1) }
        }
        line(root, 0)
        return out.toString()
    }

    /** The first node (in screen order) whose text or label (content description) is [name]; else one that contains it. */
    @JvmStatic fun find(root: Node, name: String): Node = path(root, name).last()

    @JvmStatic fun click(root: Node, name: String) = act(root, name, "click") { n -> n.onClick?.let { { it() } } }

    @JvmStatic fun longClick(root: Node, name: String) = act(root, name, "long-click") { n -> n.onLongClick?.let { { it() } } }

    /** Replaces the value of the field named by its label or value with [text] (calls onValueChange). */
    @JvmStatic fun type(root: Node, name: String, text: String) =
        act(root, name, "type into") { n -> n.onValueChange?.let { { it(text) } } }

    /** Flips the switch named by its label, or the one beside the named text (in the nearest enclosing row). */
    @JvmStatic fun toggle(root: Node, name: String) =
        act(root, name, "toggle") { n ->
            val switch = search(n, ArrayList()) { it.onCheckedChange != null }?.last()
            switch?.onCheckedChange?.let { { it(switch.checked != true) } }
        }

    /** Presses the keyboard action (Done, Go, Send...) of the field named by its label or value. */
    @JvmStatic fun action(root: Node, name: String) =
        act(root, name, "press the keyboard action of") { n -> n.onAction?.let { { it() } } }

    /** Runs the handler of the named node or, failing that, of its nearest ancestor that has one (a button around its
     *  label), then lets the main looper run. */
    private fun act(root: Node, name: String, what: String, handler: (Node) -> (() -> Any?)?) {
        val run = path(root, name).asReversed().firstNotNullOfOrNull(handler) ?: error("cannot $what \"$name\"")
        run()
        idle()
    }

    private fun path(root: Node, name: String): List<Node> =
        search(root, ArrayList()) { it.text == name || it.label == name || it.value == name }
            ?: search(root, ArrayList()) { it.text?.contains(name) == true || it.label?.contains(name) == true }
            ?: error("no node \"$name\" in\n" + dump(root))

    private fun search(node: Node, path: ArrayList<Node>, match: (Node) -> Boolean): List<Node>? {
        path.add(node)
        if (match(node)) return path
        for (child in node.children) search(child, path, match)?.let { return it }
        path.removeAt(path.size - 1)
        return null
    }
}
