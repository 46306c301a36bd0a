// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow): a read-only view of the flow d.
package c2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class s_2<T> implements StateFlow<T> {
    public final StateFlow d;

    public s_2(StateFlow flow) {
        this.d = flow;
    }

    @Override
    public T getValue() {
        return (T) d.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
