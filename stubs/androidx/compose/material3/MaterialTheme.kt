// Stand-in for material3's MaterialTheme: the colour scheme and typography that composables read, provided by
// MaterialTheme { }. The values exist so the widgets can be given them; colours and styles are not recorded.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The colours the code reads; Java reads each as an ARGB long. */
class ColorScheme(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getOnSurface") val onSurface: Color,
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color,
    @get:JvmName("getError") val error: Color,
    @get:JvmName("getSurfaceContainerHighest") val surfaceContainerHighest: Color,
)

class Typography(
    val titleMedium: TextStyle = TextStyle(16.sp, FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(16.sp),
    val bodyMedium: TextStyle = TextStyle(14.sp),
    val bodySmall: TextStyle = TextStyle(12.sp),
)

@get:JvmName("getLocalColorScheme")
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColorScheme() }

@get:JvmName("getLocalTypography")
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current

    val typography: Typography
        @Composable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)

/** The baseline light colours. */
fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onSurface: Color = Color(0xFF1D1B20),
    onSurfaceVariant: Color = Color(0xFF49454F),
    error: Color = Color(0xFFB3261E),
    surfaceContainerHighest: Color = Color(0xFFE6E0E9),
): ColorScheme = ColorScheme(primary, onSurface, onSurfaceVariant, error, surfaceContainerHighest)
