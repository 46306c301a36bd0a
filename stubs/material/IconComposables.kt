// Stand-in for material3's Icon under an invented class name: tint as a long, $default mask; hands on to
// androidx.compose.material3.Icon.
@file:JvmName("IconComposables")

package material

import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.runtime.Composable

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, tint: Long = 0L) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)
