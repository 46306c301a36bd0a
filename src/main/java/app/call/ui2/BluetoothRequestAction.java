/*
 * Click handler that fires one of two activity-result requests, chosen by variant. Variant 0
 * passes DialerScreenKtKt.requiredPermissions() to the launcher. Any other variant sends the
 * system intent that asks the user to turn Bluetooth on. Both paths return Unit, so the handler
 * can be used directly as a button callback.
 */
package app.call.ui2;

import android.content.Intent;

import app.alranix.dialer.DialerScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

public final class BluetoothRequestAction implements Function0 {
    public final int variant;
    public final androidx.activity.compose.ManagedActivityResultLauncher resultLauncher;

    public BluetoothRequestAction(androidx.activity.compose.ManagedActivityResultLauncher resultLauncher, int variant) {
        this.variant = variant;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.activity.compose.ManagedActivityResultLauncher launcher = this.resultLauncher;
        // Only 0 takes the permission path; every other value, including negatives, takes the
        // Bluetooth path. OfflineCallItemContent builds 0 with its permission launcher and 1 with
        // its Bluetooth launcher.
        switch (this.variant) {
            case 0:
                launcher.launch(DialerScreenKtKt.requiredPermissions());
                return unit;
            default:
                // A throwable from launching the enable intent is caught and dropped instead of
                // propagating out of the click.
                try {
                    Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    launcher.launch(intent);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
        }
    }
}
