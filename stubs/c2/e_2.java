// Stand-in for kotlinx.coroutines.flow.FlowCollector with emit renamed j().
package c2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector {
    Object j(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return j(value, continuation);
    }
}
