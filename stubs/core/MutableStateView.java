// A Compose State seen as a MutableState (the Java pieces take MutableState): hands every call on to the
// runtime's state.
package core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Forwards reads and writes to the wrapped State; views wrapping the same state instance are
 * equal.
 */
public final class MutableStateView<T> implements MutableState<T> {
    public final State<T> state;

    public MutableStateView(State<T> state) {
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
        return other instanceof MutableStateView && ((MutableStateView<?>) other).state == state;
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
