/*
 * Provides small state writers used as callbacks. Each invoke writes a fixed value, flips a toggle
 * or trims a string in the captured MutableState, and kind chooses which.
 */
package app.call.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.AuthScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Each case writes one fixed value into the held state, and kind picks which. The
 * chosen case must match the type the state holds.
 */
public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Values by kind: false for 0, 2, 10, 13, 16, 20 and any kind outside 0 to 20; null for 3,
        // 4, 5, 7, 8, 9 and 19; an empty string for 6 and 14; true for 11, 17 and 18;
        // StateValue.NEARBY for 12.
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 1: {
                MutableState state = this.state;
                // Writes the opposite of what AuthScreens.isToggled reports for the same state.
                state.setValue(!AuthScreens.isToggled(state));
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(StateValue.NEARBY);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 15: {
                // drops the last character
                MutableState state2 = this.state;
                // The state must hold a non-null String here, because a null value makes the
                // length call throw.
                String value = (String) state2.getValue();
                // Trace: "123" gives length 2 and becomes "12". An empty string gives -1, which is
                // clamped to 0, so it stays empty.
                int length = value.length() - 1;
                state2.setValue(StringsKt.take(value, length < 0 ? 0 : length));
                return Unit.INSTANCE;
            }
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
