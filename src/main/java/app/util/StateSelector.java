/*
 * One Lambda class serving as three single-argument selectors, chosen by kind. FIRST and SECOND
 * supply the sort keys that ScrollCaptureHelper uses to order capture candidates.
 */
package app.util;

import kotlin.Unit;

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StateSelector extends Lambda implements Function1 {
    public static final StateSelector ZERO = new StateSelector(1, 0);
    public static final StateSelector FIRST = new StateSelector(1, 1);
    public static final StateSelector SECOND = new StateSelector(1, 2);
    /**
     * kind 0 returns Unit.INSTANCE, kind 1 reads a candidate's depth, and any other kind its viewport height.
     */
    public final int kind;

    public StateSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    final public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                // compareBy compares these keys in natural order, with depth first and height used
                // only to break ties.
                return ((ScrollCaptureCandidate) obj).depth;
            default:
                return ((ScrollCaptureCandidate) obj).viewportBoundsInWindow.getHeight();
        }
    }
}
