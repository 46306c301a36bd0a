// rememberComposableLambda under its obfuscated name (R8 dropped the tracked flag and the changed mask).
package Q;

import androidx.compose.runtime.Composer;
import composables.ComposableBlock;

public final class f_2 {
    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableBlock.remember(key, block, composer));
    }
}
