// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) whose source is read as source.
package c2;

public class FlowReader<T> extends s_2<T> {
    public final LiveState source;

    public FlowReader(LiveState source) {
        super(source);
        this.source = source;
    }
}
