// Stand-in for a merged class of static members under its obfuscated name: e caches the PersonAdd icon that the Java
// code builds, r() is an Icons.Filled icon (the padlock of the encryption notice).
package S1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

object a_2 {
    @JvmField var e: g0.e_2? = null

    @JvmStatic fun r() = Icons.Filled.Lock
}
