// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission: asks the platform.
package compat;

import android.content.Context;
import android.os.Process;

public final class CallIcons {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
