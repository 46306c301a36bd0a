// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow): a read-only view of a SharedFlow.
package c2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public class r_2<T> implements SharedFlow<T> {
    private final SharedFlow flow;

    public r_2(SharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
