/*
 * Restart block for CallActionButton. It stores the icon, name, time value, click handler and
 * flags from the original call. Each invoke draws the button again with the Composer it is given,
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

public final class ConnectionItemLambda implements Function2 {
    /**
     * Set from the constructor's icon parameter and passed as CallActionButton's first argument.
     */
    public final ImageVector connection;
    public final String name;
    public final long timeMillis;
    public final Function0 onClick;
    public final int changedFlags;

    public ConnectionItemLambda(ImageVector icon, String name, long timeMillis, Function0 job, int changedFlags) {
        this.connection = icon;
        this.name = name;
        this.timeMillis = timeMillis;
        this.onClick = job;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Worked example: stored flags 4 become 5 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CallScreenKt.CallActionButton(this.connection, this.name, this.timeMillis, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
