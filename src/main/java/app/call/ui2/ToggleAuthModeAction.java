package app.call.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Case 0 selects the first segment by setting creating to false. Any other case sets it to true.
 * Both clear error to null.
 */
public final class ToggleAuthModeAction implements Function0 {
    public final int kind;
    public final MutableState creating;
    public final MutableState error;

    public ToggleAuthModeAction(MutableState creating, MutableState error, int kind) {
        this.kind = kind;
        this.creating = creating;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.creating.setValue(false);
                this.error.setValue(null);
                return Unit.INSTANCE;
            default:
                this.creating.setValue(true);
                this.error.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
