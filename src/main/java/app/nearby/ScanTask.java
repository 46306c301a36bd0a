/*
 * Starts or stops a Bluetooth LE scan for a NearbyManager. Kind 0 stops and any other kind starts.
 * The manager's scanning flag keeps the two in step: start does nothing while the flag is set, and
 * stop does nothing unless it is.
 */
package app.nearby;

import kotlin.Result.Failure;
import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ScanTask implements Runnable {
    public final int kind;
    public final NearbyManager owner;

    public ScanTask(NearbyManager nearbyManager, int kind) {
        this.kind = kind;
        this.owner = nearbyManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The flag and the pending refresh are cleared before stopScan, so a throwing
            // stopScan, which is swallowed, still leaves the scan marked stopped.
            case 0:
                NearbyManager nearbyManager = this.owner;
                if (nearbyManager.scanning) {
                    nearbyManager.scanning = false;
                    nearbyManager.handler.removeCallbacks(nearbyManager.refreshTask);
                    try {
                        BluetoothAdapter adapter = nearbyManager.getAdapter();
                        BluetoothLeScanner bluetoothLeScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
                        if (bluetoothLeScanner != null) {
                            bluetoothLeScanner.stopScan(nearbyManager.scanCallback);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        return;
                    }
                }
                return;
            default:
                NearbyManager nearbyManager2 = this.owner;
                // Starting needs no running scan, a server socket, granted permissions and an
                // available scanner; if any is missing the call silently does nothing.
                if (nearbyManager2.scanning || nearbyManager2.serverSocket == null) {
                    return;
                }
                if (!nearbyManager2.hasPermissions()) {
                    return;
                }
                BluetoothAdapter adapter2 = nearbyManager2.getAdapter();
                BluetoothLeScanner bluetoothLeScanner2 = adapter2 != null ? adapter2.getBluetoothLeScanner() : null;
                if (bluetoothLeScanner2 == null) {
                    return;
                }
                // Only advertisements carrying the service UUID are reported, in low-latency mode.
                List<ScanFilter> filters = CollectionsKt.listOf(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(NearbyManager.SERVICE_UUID)).build());
                ScanSettings scanSettingsBuild = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                Object unit;
                try {
                    bluetoothLeScanner2.startScan(filters, scanSettingsBuild, nearbyManager2.scanCallback);
                    unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    unit = ResultKt.createFailure(th2);
                }
                // If startScan throws, the flag stays clear, so a later start task can try again.
                if (unit instanceof Failure) {
                    return;
                }
                nearbyManager2.scanning = true;
                // The refresh task is scheduled 3 seconds after a successful start.
                nearbyManager2.handler.postDelayed(nearbyManager2.refreshTask, 3000L);
                return;
        }
    }
}
