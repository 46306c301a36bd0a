// Stand-in for material3's CircularProgressIndicator: an empty Progress node.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import renderer.Emit

/**
 * Colour, stroke width, track colour and stroke cap are ignored here; material3 draws the
 * indicator with them.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color.Transparent,
    strokeCap: Any? = null,
) = Emit("Progress", { it.applyClicks(modifier) }) {}
