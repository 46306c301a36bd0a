/*
 * Restart block for ToggleActionButton. It stores the icon, label, enabled flag, click handler and
 * flags from the original call. Each invoke draws the toggle again with the Composer it is given,
 * using the stored flags ORed with 1 and passed through updateChangedFlags. The integer argument
 * is discarded.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ConnectionToggleLambda implements Function2 {
    public final ImageVector connection;
    public final String name;
    /**
     * Passed unchanged as ToggleActionButton's third argument.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ConnectionToggleLambda(ImageVector connection, String name, boolean enabled, Function0 job, int changedFlags) {
        this.connection = connection;
        this.name = name;
        this.enabled = enabled;
        this.onClick = job;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Worked example: stored flags 6 become 7 before updateChangedFlags. Flags that already
        // have the 1 bit set do not change.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CallScreenKt.ToggleActionButton(this.connection, this.name, this.enabled, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
