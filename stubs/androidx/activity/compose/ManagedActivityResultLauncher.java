// Stand-in for activity-compose's ManagedActivityResultLauncher, made by
// androidx.activity.compose.rememberLauncherForActivityResult.
package androidx.activity.compose;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The inherited unregister works here; the androidx class throws UnsupportedOperationException
 * from it.
 */
public class ManagedActivityResultLauncher extends ActivityResultLauncher {
    public ManagedActivityResultLauncher(ComponentActivity activity, ActivityResultContract contract, Function1 callback) {
        super(activity, contract, callback);
    }
}
