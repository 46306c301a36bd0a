// Stand-in for okhttp3.Dispatcher (R8 names): b = the ready calls, e() = promote and run them on the real client.
package w1;

import java.util.ArrayDeque;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class q_2 {
    public final OkHttpClient client;
    public final ArrayDeque<m2.f_2> b = new ArrayDeque<>();

    public q_2(OkHttpClient client) {
        this.client = client;
    }

    public void e() {
        ArrayList<m2.f_2> ready;
        synchronized (this) {
            ready = new ArrayList<>(b);
            b.clear();
        }
        for (m2.f_2 call : ready) {
            call.run(client);
        }
    }
}
