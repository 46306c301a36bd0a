package app.util;

import U.r_2;

public final class NoOpModifier implements r_2 {
    /**
     * Holds no state, so the shared INSTANCE serves every use.
     */
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    final public kotlin.coroutines.CoroutineContext.Element l(kotlin.coroutines.CoroutineContext.Key measureScope) {
        return q2.d_2.w(this, measureScope);
    }

    @Override
    final public Object p(Object obj, P1.e_2 coroutineBlock) {
        // Calls the block once with the accumulator and this element.
        return coroutineBlock.g(obj, this);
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
        return q2.d_2.F(this, modifier);
    }

    @Override
    final public kotlin.coroutines.CoroutineContext y(kotlin.coroutines.CoroutineContext.Key measureScope) {
        return q2.d_2.C(this, measureScope);
    }
}
