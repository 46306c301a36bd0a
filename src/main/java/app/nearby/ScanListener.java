/*
 * Feeds every scan result, single or batched, to NearbyManager.handleScanResult() and clears the
 * manager's scanning flag when the system reports a scan failure.
 */
package app.nearby;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanListener extends ScanCallback {
    public final NearbyManager manager;

    public ScanListener(NearbyManager manager) { this.manager = manager; }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        for (ScanResult result : results) {
            NearbyManager.handleScanResult(manager, result);
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        Log.w("Nearby", "scan failed: " + errorCode);
        // Only the flag changes; peers found earlier stay listed.
        manager.scanning = false;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        NearbyManager.handleScanResult(manager, result);
    }
}
