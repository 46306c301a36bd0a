// Stand-in for compose-ui's MotionDurationScale, a coroutine-context element, with the element's members under the
// obfuscated names l (get), p (fold), w (plus) and y (minusKey), and q for the scale factor.
package androidx.compose.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface MotionDurationScale extends CoroutineContext.Element {
    CoroutineContext.Key<MotionDurationScale> KEY = new CoroutineContext.Key<MotionDurationScale>() {
    };

    CoroutineContext.Element l(CoroutineContext.Key key);

    Object p(Object initial, Function2 operation);

    /** The factor animation durations are multiplied by. */
    float q();

    CoroutineContext w(CoroutineContext context);

    CoroutineContext y(CoroutineContext.Key key);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) l(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) p(initial, (accumulated, element) -> ((Function2) operation).invoke(accumulated, element));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return w(context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return y(key);
    }
}
