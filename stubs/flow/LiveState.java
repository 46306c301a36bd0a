// Stand-in for kotlinx.coroutines.flow.MutableStateFlow as the decompiled code sees it: updateState(null, v)
// is the inlined setValue(v). collect is redeclared raw because Java cannot implement both generic forms.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface LiveState<T> extends MutableStateFlow<T> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    default void updateState(Object expected, T value) {
        setValue(value);
    }
}
