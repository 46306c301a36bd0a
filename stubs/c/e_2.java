// The compose activity-result launcher under its obfuscated name (see activity.PermissionLauncher).
package c;

import kotlin.jvm.functions.Function1;

public final class e_2 extends activity.PermissionLauncher {
    public e_2(b.l_2 activity, f.a_2 contract, Function1 callback) {
        super(activity, contract, callback);
    }
}
