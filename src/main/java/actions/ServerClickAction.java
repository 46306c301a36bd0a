package actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a search result. Kind 1 (the only kind built) puts the result into the state that opens its
 * dialog.
 */
public final class ServerClickAction implements Function0 {
    public final Object value;
    public final int kind;
    public final MutableState state;

    public ServerClickAction(Object value, int kind, MutableState state) {
        this.value = value;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
