// Stand-in for the runtime's rememberComposableLambda as the Java code calls it (R8 dropped the tracked flag and the
// changed mask): a remembered composable lambda around a Java block.
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableBlocks {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(ComposableLambdaImpl.remember(key, block, composer));
    }
}
