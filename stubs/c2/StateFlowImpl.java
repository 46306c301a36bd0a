// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its own name (updateState comes from flow.LiveState).
package c2;

public class StateFlowImpl<T> extends H_2<T> {
    public StateFlowImpl(T value) {
        super(value);
    }
}
