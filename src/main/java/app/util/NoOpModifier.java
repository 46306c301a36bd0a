package app.util;

import androidx.compose.ui.MotionDurationScale;
import kotlin.jvm.functions.Function2;

public final class NoOpModifier implements MotionDurationScale {
    /**
     * Holds no state, so the shared INSTANCE serves every use.
     */
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    final public kotlin.coroutines.CoroutineContext.Element l(kotlin.coroutines.CoroutineContext.Key measureScope) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, measureScope);
    }

    @Override
    final public Object p(Object obj, Function2 coroutineBlock) {
        // Calls the block once with the accumulator and this element.
        return coroutineBlock.invoke(obj, this);
    }

    /**
     * Always zero.
     */
    @Override
    final public float q() {
        return 0.0f;
    }

    @Override
    final public kotlin.coroutines.CoroutineContext w(kotlin.coroutines.CoroutineContext modifier) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, modifier);
    }

    @Override
    final public kotlin.coroutines.CoroutineContext y(kotlin.coroutines.CoroutineContext.Key measureScope) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, measureScope);
    }
}
