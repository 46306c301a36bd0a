// Stand-in for material-icons' Icons.Filled.Call under its obfuscated name (c_2.r()).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call

object c_2 {
    @JvmStatic fun r() = Icons.Filled.Call
}
