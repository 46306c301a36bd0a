package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The first item of the search results (kind 0): a spinner while the search runs. */
public final class StateItemContent implements Function3 {
    public final androidx.compose.runtime.MutableState pending;
    public final int kind;

    public StateItemContent(androidx.compose.runtime.MutableState pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        composer.startReplaceGroup(-1132208146);
        if ((Boolean) this.pending.getValue()) {
            F.Y1_2.a(androidx.compose.foundation.layout.c_2.h(U.n_2.a, 24), 0L, 0f, 0L, 0, composer, 0, 30);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
