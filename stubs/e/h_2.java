// Stand-in for androidx ActivityResultLauncher: K(input) requests runtime permissions or starts an activity for a
// result through its activity (b.l_2), which hands the answer back here; the callback gets the contract's result.
package e;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public class h_2 {
    public final b.l_2 activity;
    public final f.a_2 contract;
    public final Function1 callback;
    public final int requestCode;

    public h_2(b.l_2 activity, f.a_2 contract, Function1 callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        requestCode = activity.nextRequestCode++;
        activity.launchers.put(requestCode, this);
    }

    public final void K(Object input) {
        if (contract.a == 2) {
            activity.startActivityForResult((Intent) input, requestCode);
            return;
        }
        String[] permissions = contract.a == 0 ? (String[]) input : new String[] {(String) input};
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
        if (contract.a == 0) {
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], i < results.length && results[i] == PackageManager.PERMISSION_GRANTED);
            }
            callback.invoke(granted);
        } else {
            callback.invoke(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public final void onActivityResult(int resultCode, Intent data) {
        callback.invoke(new Instrumentation.ActivityResult(resultCode, data));
    }

    public final void unregister() {
        activity.launchers.remove(requestCode);
    }
}
