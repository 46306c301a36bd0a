// Stand-in for material3's CircularProgressIndicator under its obfuscated name (Y1_2.a): colours as longs, stroke cap
// as an int, $default mask; hands on to androidx.compose.material3.CircularProgressIndicator.
@file:JvmName("Y1_2")

package F

import androidx.compose.runtime.Composable

@Composable
fun a(modifier: U.q_2 = U.q_2, color: Long = 0L, strokeWidth: Float = 4f, trackColor: Long = 0L, strokeCap: Int = 0) =
    androidx.compose.material3.CircularProgressIndicator(modifier)
