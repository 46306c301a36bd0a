// Stand-in for material3's Switch under its obfuscated name (a_2.a). R8 dropped the $default mask, so the enabled
// argument is a placeholder (always true); hands on to androidx.compose.material3.Switch.
@file:JvmName("a_2")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun a(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: androidx.compose.ui.Modifier?,
    thumbContent: (@Composable () -> Unit)?,
    enabled: Boolean,
    colors: Any?,
    interactionSource: MutableInteractionSource?,
) = Switch(checked, onCheckedChange, modifier ?: androidx.compose.ui.Modifier, thumbContent, true, colors, interactionSource)
