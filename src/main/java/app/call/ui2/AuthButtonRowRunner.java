package app.call.ui2;

import app.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import account.DeviceInfo;
import app.socket.ConnectionState;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for DeviceRow. It repeats the call with the captured arguments and the original
 * change flags.
 */
public final class AuthButtonRowRunner implements Function2 {
    public final DeviceInfo $deps;
    public final ConnectionState $state;
    public final Function0 $context;
    public final int $$changed;

    public AuthButtonRowRunner(DeviceInfo deviceInfo, ConnectionState connectionState, Function0 function0, int i) {
        this.$deps = deviceInfo;
        this.$state = connectionState;
        this.$context = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest flag bit, so the restarted row is not skipped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DeviceComposables.DeviceRow(this.$deps, this.$state, this.$context, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
