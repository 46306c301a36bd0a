// The composition-local map that I.p_2.m() hands to the hand-emitted layout nodes (opaque to the renderer stand-in).
package I;

import androidx.compose.runtime.CompositionLocalMap;

public final class n0_2 {
    public final CompositionLocalMap a;

    public n0_2(CompositionLocalMap a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
