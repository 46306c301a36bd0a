// Stand-in for an R8-merged class: kind 26 is RealWebSocket.connect's callback, which opens the socket; e/r() are
// Compose text input's view and its InputMethodManager.
package z;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import okhttp3.OkHttpClient;

public final class t_2 {
    public final Object a;
    public final int kind;
    public final Object c;
    public Object e;

    public t_2(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    /** The text-input role: the service of this view. */
    public t_2(View view) {
        this(null, 0, null);
        this.e = view;
    }

    /** Kind 26: opens the socket a on the real client. */
    public okhttp3.WebSocket open(OkHttpClient client) {
        return ((v2.f_2) a).open(client);
    }

    public InputMethodManager r() {
        return ((View) e).getContext().getSystemService(InputMethodManager.class);
    }
}
