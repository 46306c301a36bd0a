// Stand-in for kotlinx.coroutines.flow.StateFlowImpl as seen from the Nearby code: set(null, v) sets the value.
package c2;

public class LiveState<T> extends H_2<T> {
    public LiveState(T value) {
        super(value);
    }

    public final void set(Object expected, T value) {
        updateState(expected, value);
    }
}
