// rememberComposableLambda under its obfuscated name (R8 dropped the tracked flag and the changed mask).
package Q;

import androidx.compose.runtime.Composer;
import composables.ComposableLambdaImpl;

public final class f_2 {
    public static ComposableLambdaImpl b(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(ComposableLambdaImpl.remember(key, block, composer));
    }
}
