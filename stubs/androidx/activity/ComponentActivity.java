// Stand-in for androidx ComponentActivity on android.app.Activity: activity-result launchers (registerForActivityResult) answered through
// onRequestPermissionsResult / onActivityResult, and a lifecycle (lifecycleRegistry) that is created and destroyed with the activity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class ComponentActivity extends Activity {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final HashMap<Integer, ActivityResultLauncher> launchers = new HashMap<>();
    public int nextRequestCode;

    /**
     * No check on lifecycle state here, unlike androidx, which throws when registering once the
     * activity has started.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, Function1 callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only CREATED and DESTROYED are ever reached here; the androidx lifecycle also moves
        // through STARTED and RESUMED.
        lifecycleRegistry.moveTo(LifecycleRegistry.CREATED);
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleRegistry.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onActivityResult(resultCode, data);
        }
    }
}
