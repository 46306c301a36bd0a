// Stand-in for material3's Switch in the form the Java code calls it: R8 dropped its default mask, so the enabled
// argument is a placeholder (always true); hands on to androidx.compose.material3.Switch.
@file:JvmName("SwitchComposables")

package material

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: androidx.compose.ui.Modifier?,
    thumbContent: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: Any?,
    interactionSource: MutableInteractionSource?,
) = androidx.compose.material3.Switch(checked, onCheckedChange, modifier ?: androidx.compose.ui.Modifier, thumbContent, true, colors, interactionSource)
