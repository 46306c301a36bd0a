// Stand-in for material3's Icon under an obfuscated class name (IconKt in this package): tint as a long, $default
// mask, handing on to androidx.compose.material3.Icon.
package app.call

import androidx.compose.runtime.Composable

@Composable
fun Icon(imageVector: g0.e_2, contentDescription: String?, modifier: U.q_2 = U.q_2, tint: Long = 0L) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)
