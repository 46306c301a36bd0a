// Stand-in for foundation's stylus-handwriting support flag.
package androidx.compose.foundation.text.handwriting;

import android.os.Build;

public final class StylusHandwriting {
    public static final boolean isStylusHandwritingSupported = Build.VERSION.SDK_INT >= 34;
}
