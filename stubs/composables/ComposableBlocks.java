// Readable name of rememberComposableLambda (the same as Q.f_2.b).
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableBlocks {
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return Q.f_2.b(key, block, composer);
    }
}
