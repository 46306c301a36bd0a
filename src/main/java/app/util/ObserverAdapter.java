package app.util;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

import app.util.l_2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Function1, FunctionBase, Serializable {
    public final K.d_2 listener;

    public ObserverAdapter(K.d_2 listener) {
        this.listener = listener;
    }

    @Override
    final public int getArity() {
        return 1;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserverAdapter)) {
            return false;
        }
        ObserverAdapter observerAdapter = (ObserverAdapter) obj;
        observerAdapter.getClass();
        // The class comparison is always true, so equality rests only on listener.
        return listener.equals(observerAdapter.listener) && K.d_2.class.equals(K.d_2.class);
    }

    @Override
    final public Object invoke(Object obj) {
        l_2 dispatch = (l_2) obj;
        // Forwards each visited l_2 to listener.b.
        this.listener.b(dispatch);
        return Unit.INSTANCE;
    }

    @Override
    final public int hashCode() {
        // The constants are fixed, so equal listeners give equal hashes, consistent with equals.
        return (((((K.d_2.class.hashCode() + (this.listener.hashCode() * 31)) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    final public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
