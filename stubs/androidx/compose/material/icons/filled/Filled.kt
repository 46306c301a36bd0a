// Stand-in for material-icons' filled icons (see androidx.compose.material.icons.materialIcon).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

/**
 * Unlike material-icons, these vectors have no paths, only a name.
 */
private val call by lazy { materialIcon("Filled.Call") }
private val lock by lazy { materialIcon("Filled.Lock") }

val Icons.Filled.Call get() = call

val Icons.Filled.Lock get() = lock
