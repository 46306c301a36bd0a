// Stand-in for okhttp3.Dispatcher as the app's inlined connect() uses it: the ready calls, which promoteAndExecute runs on the real client.
package okhttp;

import java.util.ArrayDeque;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class Dispatcher {
    public final OkHttpClient client;
    public final ArrayDeque<AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    public Dispatcher(OkHttpClient client) {
        this.client = client;
    }

    public void promoteAndExecute() {
        ArrayList<AsyncCall> ready;
        synchronized (this) {
            ready = new ArrayList<>(readyAsyncCalls);
            readyAsyncCalls.clear();
        }
        for (AsyncCall call : ready) {
            call.run(client);
        }
    }
}
