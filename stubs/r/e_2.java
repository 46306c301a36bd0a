// Stand-in for foundation's Spacer under its obfuscated name (R8 moved the composer first and dropped the changed mask).
package r;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    public static void a(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.LayoutKt.Spacer(modifier, composer, 0);
    }
}
