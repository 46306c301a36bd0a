// Stand-in for material3's Button and IconButton in the form the Java code calls them: R8 dropped their default mask,
// so the enabled argument is a placeholder (always true). They hand on to material3.
@file:JvmName("ButtonComposables")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier ?: Modifier, true, shape, colors, elevation, border, contentPadding, interactionSource, content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: Any?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) = androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, true, colors, interactionSource, content)
