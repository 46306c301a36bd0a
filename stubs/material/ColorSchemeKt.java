// Stand-in for material3's LocalColorScheme under an invented name: the same composition local as F.Z_2.a.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal<F.X_2> LocalColorScheme = F.Z_2.a;
}
