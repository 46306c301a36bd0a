// Stand-in for kotlinx.coroutines.flow's MutableStateFlow(value) (b) and MutableSharedFlow$default (a; the
// last argument is the default mask: 1 replay, 2 extra capacity, 4 overflow policy).
package c2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class x_2 {
    public static H_2 b(Object value) {
        return new H_2(value);
    }

    public static MutableSharedFlow a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return SharedFlowKt.MutableSharedFlow(
                (mask & 1) != 0 ? 0 : replay,
                (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
