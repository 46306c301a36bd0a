/*
 * Clears the manager's advertising flag when the system reports that advertising failed to start,
 * so reset() will not try to stop it.
 */
package app.nearby;

import android.bluetooth.le.AdvertiseCallback;
import android.util.Log;

public final class AdvertiseListener extends AdvertiseCallback {
    public final NearbyManager manager;

    public AdvertiseListener(NearbyManager manager) { this.manager = manager; }

    @Override
    public final void onStartFailure(int errorCode) {
        Log.w("Nearby", "advertising failed: " + errorCode);
        manager.advertising = false;
    }
}
