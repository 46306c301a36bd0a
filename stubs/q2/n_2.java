// Stand-in for okhttp3.internal.platform.Platform (R8 names): g() = the real getStackTraceForCloseable.
package q2;

import okhttp3.internal.platform.Platform;

public final class n_2 {
    public static final n_2 a = new n_2();

    public Object g() {
        return Platform.Companion.get().getStackTraceForCloseable("response.body().close()");
    }
}
