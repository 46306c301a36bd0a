// Compose MutableIntState under its obfuscated name (g = getIntValue, h = setIntValue), on the runtime's int state.
package I;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class g0_2 {
    public final MutableIntState state;

    public g0_2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return state.getIntValue();
    }

    public void h(int value) {
        state.setIntValue(value);
    }
}
