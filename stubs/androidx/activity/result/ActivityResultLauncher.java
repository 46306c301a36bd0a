// Stand-in for androidx ActivityResultLauncher: launch(input) requests runtime permissions or starts an activity for a
// result through its activity (ComponentActivity), which hands the answer back here; the callback gets the contract's result.
package androidx.activity.result;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

public class ActivityResultLauncher {
    public final ComponentActivity activity;
    public final ActivityResultContract contract;
    public final Function1 callback;
    public final int requestCode;

    public ActivityResultLauncher(ComponentActivity activity, ActivityResultContract contract, Function1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        requestCode = activity.nextRequestCode++;
        activity.launchers.put(requestCode, this);
    }

    public final void launch(Object input) {
        if (contract.kind == 2) {
            activity.startActivityForResult((Intent) input, requestCode);
            return;
        }
        String[] permissions = contract.kind == 0 ? (String[]) input : new String[] {(String) input};
        int[] results = new int[permissions.length];
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkSelfPermission(permissions[i]);
            granted &= results[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Already granted: the answer comes at once, without asking.
            new Handler(Looper.getMainLooper()).post(() -> onPermissionsResult(permissions, results));
        } else {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public final void onPermissionsResult(String[] permissions, int[] results) {
        if (contract.kind == 0) {
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                // An empty results array gives false for each permission here, where androidx's
                // RequestMultiplePermissions gives an empty map.
                granted.put(permissions[i], i < results.length && results[i] == PackageManager.PERMISSION_GRANTED);
            }
            callback.invoke(granted);
        } else {
            callback.invoke(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public final void onActivityResult(int resultCode, Intent data) {
        // The callback gets an android.app.Instrumentation.ActivityResult here, where androidx
        // hands it an androidx.activity.result.ActivityResult.
        callback.invoke(new Instrumentation.ActivityResult(resultCode, data));
    }

    public final void unregister() {
        activity.launchers.remove(requestCode);
    }
}
