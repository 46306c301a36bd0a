// Compose's materializeModifier under its obfuscated name: the renderer stand-in keeps the modifier as it is.
package U;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static q_2 d(Composer composer, q_2 modifier) {
        return modifier;
    }
}
