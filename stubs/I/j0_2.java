// A Compose snapshot state under every name the code casts it to (I.c0_2, I.W0_2, I.ComposeState, MutableState),
// handing every call on to the runtime's state.
package I;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class j0_2<T> implements ComposeState<T> {
    public final State<T> state;

    public j0_2(State<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        ((MutableState<T>) state).setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return ((MutableState<T>) state).component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && ((j0_2<?>) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
