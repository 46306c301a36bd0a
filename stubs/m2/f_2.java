// Stand-in for okhttp3.internal.connection.RealCall.AsyncCall: starts its call through its callback unless canceled.
package m2;

import okhttp3.OkHttpClient;

public final class f_2 {
    public final i_2 call;
    public final z.t_2 callback;

    public f_2(i_2 call, z.t_2 callback) {
        this.call = call;
        this.callback = callback;
    }

    public void run(OkHttpClient client) {
        synchronized (call) {
            if (!call.canceled) {
                call.webSocket = callback.open(client);
            }
        }
    }
}
