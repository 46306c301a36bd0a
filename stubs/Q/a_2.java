// The composable lambda around a Java block under its obfuscated name (see composables.ComposableBlock).
package Q;

import androidx.compose.runtime.internal.ComposableLambda;

public final class a_2 extends composable.ComposableLambdaImpl {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public a_2(ComposableLambda lambda) {
        super(lambda);
    }
}
