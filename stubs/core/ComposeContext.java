// Readable name of the composer bridge (I.p_2 is its subclass): a Compose Composer with the readable members the code calls.
package core;

import androidx.compose.runtime.Composer;

public abstract class ComposeContext implements Composer {
    public final boolean skipping() {
        return getSkipping();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endReplaceableGroup();
    }

    /** The remembered value, with the runtime's Composer.Empty given as the sentinel I.l_2.a. */
    public final Object G() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? I.l_2.a : value;
    }
}
