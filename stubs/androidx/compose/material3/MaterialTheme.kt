// Stand-in for material3's MaterialTheme: the colour scheme and typography that composables read (the classes are
// F.X_2 / material.ColorScheme and F.G3), provided by MaterialTheme { }.
package androidx.compose.material3

import F.H3
import F.Z_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

typealias ColorScheme = F.X_2

typealias Typography = F.G3

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = Z_2.a.current

    val typography: Typography
        @Composable get() = H3.a.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(Z_2.a provides colorScheme, H3.a provides typography, content = content)

/** The baseline light colours. */
fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onSurface: Color = Color(0xFF1D1B20),
    onSurfaceVariant: Color = Color(0xFF49454F),
    error: Color = Color(0xFFB3261E),
    surfaceContainerHighest: Color = Color(0xFFE6E0E9),
): ColorScheme = material.ColorScheme(primary.value, onSurface.value, onSurfaceVariant.value, error.value, surfaceContainerHighest.value)
