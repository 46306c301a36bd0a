// Stand-in for material3's SegmentedButton in a single-choice row, under an invented class name: a SegmentedButton node
// with selected, onClick and its label inside. R8 dropped the $default mask, so the enabled argument is a placeholder
// (always true) and a null icon stands for the default one, which is not recorded.
@file:JvmName("SegmentedButtons")

package material

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import renderer.Emit

@Composable
fun SegmentedButton(
    scope: SingleChoiceSegmentedButtonRowScope,
    selected: Boolean,
    onClick: () -> Unit,
    shape: androidx.compose.ui.graphics.Shape?,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    colors: Any?,
    border: Any?,
    interactionSource: Any?,
    icon: (@Composable () -> Unit)?,
    label: @Composable () -> Unit,
) = Emit("SegmentedButton", {
    it.applyClicks(modifier ?: androidx.compose.ui.Modifier)
    it.selected = selected
    it.onClick = onClick
}, label)
