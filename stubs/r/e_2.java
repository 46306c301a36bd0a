// Stand-in for foundation's Spacer under its obfuscated name (R8 moved the composer first and dropped the changed mask).
package r;

import androidx.compose.runtime.Composer;

public final class e_2 {
    public static void a(Composer composer, U.q_2 modifier) {
        androidx.compose.foundation.layout.LayoutKt.Spacer(modifier, composer, 0);
    }
}
