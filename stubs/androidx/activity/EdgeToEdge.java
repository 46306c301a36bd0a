// Stand-in for androidx EdgeToEdge.enable: the renderer stand-in draws no system bars, so there is nothing to do.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
    }
}
