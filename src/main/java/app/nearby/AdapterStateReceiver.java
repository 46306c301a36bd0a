/*
 * Keeps discovery in step with the Bluetooth adapter: when it turns on, a manager that is still
 * wanted restarts; when it turns off or is turning off, the manager is reset and, if still wanted,
 * shows BLUETOOTH_OFF.
 */
package app.nearby;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/** Reacts to Bluetooth switching on/off. */
public final class AdapterStateReceiver extends BroadcastReceiver {
    public final NearbyManager manager;

    public AdapterStateReceiver(NearbyManager manager) { this.manager = manager; }

    @Override
    public final void onReceive(Context c, Intent intent) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra gives -1, which matches no case, so nothing happens.
        int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
        switch (state) {
            case 12: if (manager.active) manager.start(); break;
            case 10:
            case 13: {
                manager.reset();
                if (manager.active) manager.adapterState.setValue(NearbyState.BLUETOOTH_OFF);
                break;
            }
        }
    }
}
