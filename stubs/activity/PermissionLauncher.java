// Stand-in for activity-compose's ManagedActivityResultLauncher (launch = K), made by
// androidx.activity.compose.rememberLauncherForActivityResult.
package activity;

import kotlin.jvm.functions.Function1;

public class PermissionLauncher extends e.h_2 {
    public PermissionLauncher(b.l_2 activity, f.a_2 contract, Function1 callback) {
        super(activity, contract, callback);
    }

    public final void launch(Object input) {
        K(input);
    }
}
