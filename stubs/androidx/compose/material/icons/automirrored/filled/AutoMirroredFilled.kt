// Stand-in for material-icons' auto-mirrored filled icons (see androidx.compose.material.icons.materialIcon).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

private val backspace by lazy { materialIcon("AutoMirrored.Filled.Backspace", autoMirror = true) }

val Icons.AutoMirrored.Filled.Backspace get() = backspace
