// Stand-in for compose-ui's semantics modifier and Role. The renderer stand-in records a node's kind, text and handlers,
// not its semantics, so the properties are accepted and the chain stays as it is.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

interface SemanticsPropertyReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

class Role private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Button = Role("Button")
    }
}

var SemanticsPropertyReceiver.role: Role
    get() = error("semantics are not recorded")
    set(@Suppress("UNUSED_PARAMETER") value) {}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this
