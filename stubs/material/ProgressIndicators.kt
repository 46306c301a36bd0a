// Stand-in for material3's CircularProgressIndicator under an invented class name: colours as longs, stroke cap as an
// int, $default mask; hands on to androidx.compose.material3.CircularProgressIndicator.
@file:JvmName("ProgressIndicators")

package material

import androidx.compose.runtime.Composable

@Composable
fun CircularProgressIndicator(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, color: Long = 0L, strokeWidth: Float = 4f, trackColor: Long = 0L, strokeCap: Int = 0) =
    androidx.compose.material3.CircularProgressIndicator(modifier)
