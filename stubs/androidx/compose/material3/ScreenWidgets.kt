// Stand-in for material3's IconToggleButton (used by the call screen): an IconButton node that records checked; a click
// or a toggle calls onCheckedChange with the other value (kept only while enabled).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit
import androidx.compose.ui.applyClicks

@Suppress("UNCHECKED_CAST")
@Composable
fun IconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = Emit("IconButton", {
    it.applyClicks(modifier)
    it.enabled = enabled
    it.checked = checked
    it.onClick = if (enabled) { { onCheckedChange(!checked) } } else null
    it.onCheckedChange = if (enabled) onCheckedChange as (Any?) -> Unit else null
}, content)
