// Stand-in for androidx EdgeToEdge.enable: the renderer stand-in draws no system bars, so there is nothing to do.
package b;

import android.app.Activity;

public final class n_2 {
    public static void a(Activity activity) {
    }
}
