/*
 * Timer task that, when it fires, closes a raw Bluetooth socket (kind 0, swallowing any failure)
 * or a SecureChannel (any other kind).
 */
package app.nearby;


import android.bluetooth.BluetoothSocket;

import java.util.TimerTask;
import kotlin.ResultKt;

public final class TimeoutTask extends TimerTask {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((BluetoothSocket) this.target).close();
                    return;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    return;
                }
            default:
                ((SecureChannel) this.target).close();
                return;
        }
    }
}
