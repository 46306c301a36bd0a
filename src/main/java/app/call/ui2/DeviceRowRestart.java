/*
 * Reruns a device row. It keeps the DeviceInfo, connection state, click callback and change flags
 * of an earlier DeviceComposables.DeviceRow call and repeats that call with the composer it is
 * given.
 */
package app.call.ui2;

import app.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import account.DeviceInfo;
import app.socket.ConnectionState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceRowRestart implements Function2 {
    public final DeviceInfo deviceInfo;
    public final ConnectionState connectionState;
    public final Function0 onClick;
    public final int changed;

    public DeviceRowRestart(DeviceInfo deviceInfo, ConnectionState connectionState, Function0 onClick, int changed) {
        this.deviceInfo = deviceInfo;
        this.connectionState = connectionState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the value-1 bit forces DeviceRow to run rather than skip, and updateChangedFlags
        // adjusts the stored flags for the rerun. The second invoke argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DeviceComposables.DeviceRow(this.deviceInfo, this.connectionState, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
