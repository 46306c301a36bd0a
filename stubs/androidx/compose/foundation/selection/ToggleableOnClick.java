// Stand-in for foundation's toggleable onClick: it passes the opposite of the value it was made with to onValueChange.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleableOnClick implements Function0 {
    public final Function1 onValueChange;
    public final boolean value;

    public ToggleableOnClick(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return onValueChange.invoke(!value);
    }
}
