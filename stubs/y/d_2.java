// Stand-in for foundation's stylus-handwriting support flag.
package y;

import android.os.Build;

public final class d_2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 34;
}
