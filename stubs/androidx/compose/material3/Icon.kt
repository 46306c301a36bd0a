// Stand-in for material3's Icon: an Icon node with the image's name as its text and the content description as its
// label. The tint is accepted and not recorded.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import renderer.Emit

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Emit("Icon", {
        it.applyClicks(modifier)
        it.text = imageVector.name
        it.label = contentDescription
    }) {}
