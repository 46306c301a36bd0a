// Compose's materializeModifier under its obfuscated name: the renderer stand-in keeps the modifier as it is.
package U;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier d(Composer composer, Modifier modifier) {
        return modifier;
    }
}
