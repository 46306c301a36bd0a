package app.call.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Case 0 selects the first segment by setting $loading to false. Any other case sets it to true.
 * Both clear $creating to null.
 */
public final class ToggleAuthModeAction implements Function0 {
    public final int switching_field;
    public final MutableState $loading;
    public final MutableState $creating;

    public ToggleAuthModeAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.switching_field = i;
        this.$loading = mutableState;
        this.$creating = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.$loading.setValue(false);
                this.$creating.setValue(null);
                return Unit.INSTANCE;
            default:
                this.$loading.setValue(true);
                this.$creating.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
