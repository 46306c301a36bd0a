// Stand-in for compose-ui's Modifier; its companion is the empty Modifier. The renderer stand-in keeps only click elements (clickable, combinedClickable), which put
// their handlers on the node of the layout or widget that carries them; every other modifier leaves the chain as it is.
package androidx.compose.ui

import renderer.Node

interface Modifier {
    /** The click element this chain carries, if any (the first one). */
    val click: Click? get() = null

    /** This chain followed by [other]. */
    infix fun then(other: Modifier): Modifier = if (click != null || other.click == null) this else other

    companion object : Modifier
}

/** A click element: its handlers, and whether clicks are enabled. */
class Click(@JvmField val onClick: () -> Unit, @JvmField val onLongClick: (() -> Unit)?, @JvmField val enabled: Boolean) : Modifier {
    override val click: Click get() = this
}

/** Puts the click handlers of [modifier] on this node; a disabled click keeps no handler. */
fun Node.applyClicks(modifier: Modifier) {
    val click = modifier.click
    enabled = click?.enabled ?: true
    onClick = if (enabled) click?.onClick else null
    onLongClick = if (enabled) click?.onLongClick else null
}
