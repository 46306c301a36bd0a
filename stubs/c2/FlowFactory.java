// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value).
package c2;

public final class FlowFactory {
    public static LiveState create(Object value) {
        return new LiveState(value);
    }
}
