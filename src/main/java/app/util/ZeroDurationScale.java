/*
 * Coroutine context element whose motion duration scale is 0, which Compose animations read as
 * finishing at once. The context methods use the standard single-element defaults, so it combines
 * with other contexts through plus like any other element.
 */
package app.util;

import androidx.compose.ui.MotionDurationScale;
import kotlin.jvm.functions.Function2;

public final class ZeroDurationScale implements MotionDurationScale {
    public static final ZeroDurationScale INSTANCE = new ZeroDurationScale();

    @Override
    final public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    final public Object fold(Object initial, Function2 operation) {
        // As a single element, fold applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    final public float getScaleFactor() {
        return 0.0f;
    }

    @Override
    final public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    final public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
