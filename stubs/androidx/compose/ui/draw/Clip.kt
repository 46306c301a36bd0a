// Stand-in for compose-ui's Modifier.clip: drawing is not recorded, so the chain stays as it is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
