// An R8 outline of Compose's SetCompositeKeyHash step: remembers the hash and applies the setter with it.
package A;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static void o(int hash, Composer composer, int value, r0.h_2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
