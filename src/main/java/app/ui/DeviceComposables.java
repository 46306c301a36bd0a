package app.ui;

import account.DeviceInfo;
import androidx.compose.runtime.ScopeUpdateScope;
import app.call.ui2.DeviceRowRestart;
import app.socket.ConnectionState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The home screen's own-device row; DeviceRowRestart restarts it. */
public final class DeviceComposables {
    /** Name, ALRANIX ID and connection state of this phone; a tap runs onClick (copies the ID). */
    public static void DeviceRow(DeviceInfo deviceInfo, ConnectionState state, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1880233287);
        DeviceContent.DeviceRowContent(deviceInfo, state, onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceRowRestart(deviceInfo, state, onClick, changed));
        }
    }
}
