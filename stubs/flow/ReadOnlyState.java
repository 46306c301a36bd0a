// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) whose source is read as state.
package flow;

import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyState<T> extends c2.s_2<T> {
    public final StateFlow state;

    public ReadOnlyState(StateFlow source) {
        super(source);
        this.state = source;
    }
}
