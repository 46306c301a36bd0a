// Stand-in for material3's Switch: a Switch node with checked and onCheckedChange (kept only while enabled).
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) = Emit("Switch", {
    it.applyClicks(modifier)
    it.checked = checked
    it.enabled = enabled
    it.onCheckedChange = if (enabled) onCheckedChange?.let { change -> { checked: Any? -> change(checked as Boolean) } } else null
}) { thumbContent?.invoke() }
