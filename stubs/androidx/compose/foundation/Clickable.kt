// Stand-in for foundation's click modifiers: they put their handlers on the node whose layout or widget carries them.
package androidx.compose.foundation

import androidx.compose.ui.Click
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@RequiresOptIn
annotation class ExperimentalFoundationApi

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(Click(onClick, null, enabled))

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(Click(onClick, onLongClick, enabled))
