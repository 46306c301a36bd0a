// Readable name of the composable lambda around a Java block (see composables.ComposableBlock).
package composable;

import androidx.compose.runtime.internal.ComposableLambda;

public class ComposableLambdaImpl extends composables.ComposableBlock {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableLambdaImpl(ComposableLambda lambda) {
        super(lambda);
    }
}
