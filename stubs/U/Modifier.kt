// Stand-in for compose-ui's Modifier under its obfuscated names: q_2 is Modifier, n_2 the empty Modifier the Java code
// reads as Modifier.Companion. The renderer stand-in keeps only click elements (clickable, combinedClickable), which put
// their handlers on the node of the layout or widget that carries them; every other modifier leaves the chain as it is.
package U

import renderer.Node

interface q_2 {
    /** The click element this chain carries, if any (the first one). */
    val click: Click? get() = null

    /** This chain followed by [other]. */
    infix fun then(other: q_2): q_2 = if (click != null || other.click == null) this else other

    companion object : q_2
}

class n_2 private constructor() : q_2 {
    companion object {
        @JvmField val a = n_2()
    }
}

/** A click element: its handlers, and whether clicks are enabled. */
class Click(@JvmField val onClick: () -> Unit, @JvmField val onLongClick: (() -> Unit)?, @JvmField val enabled: Boolean) : q_2 {
    override val click: Click get() = this
}

/** Puts the click handlers of [modifier] on this node; a disabled click keeps no handler. */
fun Node.applyClicks(modifier: q_2) {
    val click = modifier.click
    enabled = click?.enabled ?: true
    onClick = if (enabled) click?.onClick else null
    onLongClick = if (enabled) click?.onLongClick else null
}
