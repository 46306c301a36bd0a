// Stand-in for material3's theme values under their obfuscated names: X_2 is ColorScheme (the fields Java reads: a
// primary, q onSurface, s onSurfaceVariant, w error, G surfaceContainerHighest; its one concrete class is
// material.ColorScheme), G3 is Typography (h titleMedium, k bodyMedium, l bodySmall), Z_2.a LocalColorScheme and
// H3.a LocalTypography. The values exist so the widgets can be given them; colours and styles are not recorded.
package F

import A0.L_2
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

abstract class X_2(@JvmField val a: Long, @JvmField val q: Long, @JvmField val s: Long, @JvmField val w: Long, @JvmField val G: Long) {
    val primary get() = Color(a)
    val onSurface get() = Color(q)
    val onSurfaceVariant get() = Color(s)
    val error get() = Color(w)
    val surfaceContainerHighest get() = Color(G)
}

class G3(
    val titleMedium: L_2 = L_2(16.sp, FontWeight.Medium),
    val bodyLarge: L_2 = L_2(16.sp),
    val bodyMedium: L_2 = L_2(14.sp),
    val bodySmall: L_2 = L_2(12.sp),
) {
    @JvmField val h = titleMedium
    @JvmField val k = bodyMedium
    @JvmField val l = bodySmall
}

object Z_2 {
    @JvmField val a: ProvidableCompositionLocal<X_2> = staticCompositionLocalOf { lightColorScheme() }
}

object H3 {
    @JvmField val a: ProvidableCompositionLocal<G3> = staticCompositionLocalOf { G3() }
}
