// Stand-in for kotlinx.coroutines.flow.StateFlowImpl: a MutableStateFlow (the real one, held inside) with
// the decompiled setters h(v) and i(null, v) (both set the value). d is the flow itself, for the reads
// that went through a read-only wrapper.
package c2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class H_2<T> implements flow.LiveState<T> {
    public final H_2 d = this;
    private final MutableStateFlow<T> state;

    public H_2(T value) {
        this.state = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    public final void h(T value) {
        setValue(value);
    }

    public final void i(Object expected, T value) {
        updateState(expected, value);
    }
}
