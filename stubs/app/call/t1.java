// Stand-in for an unidentified material3 composable with no content of its own (a colour, a callback and a flag): it
// shows nothing.
package app.call;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class t1 {
    public static void c(long color, Function0 callback, boolean enabled, Composer composer, int changed) {
    }
}
