// Stand-in for material3's Icon under its obfuscated name (z0_2.a): tint as a long, $default mask; hands on to
// androidx.compose.material3.Icon.
@file:JvmName("z0_2")

package F

import androidx.compose.runtime.Composable

@Composable
fun a(imageVector: g0.e_2, contentDescription: String?, modifier: U.q_2 = U.q_2, tint: Long = 0L) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)
