// A composable lambda around a Java block, the stand-in for the runtime's ComposableLambdaImpl: hands on to
// the runtime's composable lambda (restart group under its key, tracking, restart), and calls the Java block with the
// runtime's composer. Arity 2 = @Composable (), 3 = one receiver, 4 = receiver and index.
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public class ComposableLambdaImpl implements Function2, Function3, Function4, FunctionBase {
    /** The runtime's composable lambda. */
    public final ComposableLambda lambda;
    /** Kotlin's checked casts to a function type ask for the arity of the block. */
    private final int arity;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)), new Block(block).getArity());
    }

    public ComposableLambdaImpl(ComposableLambda lambda) {
        this(lambda, 2);
    }

    private ComposableLambdaImpl(ComposableLambda lambda, int arity) {
        this.lambda = lambda;
        this.arity = arity;
    }

    /** rememberComposableLambda: the remembered lambda, updated to the new block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new Block(block), composer, 0);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableLambdaImpl && ((ComposableLambdaImpl) other).lambda.equals(lambda);
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }

    /** What the runtime calls: the Java block, with the arity Kotlin checks. */
    static final class Block implements Function2, Function3, Function4, FunctionBase {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                    : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(composer, changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, composer, changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, composer, changed);
        }
    }
}
