// Stand-in for okhttp3.internal.connection.RealCall.AsyncCall: starts its call through its callback unless canceled.
package okhttp;

import okhttp3.OkHttpClient;

public final class AsyncCall {
    public final RealCall call;
    public final WebSocketConnectCallback callback;

    public AsyncCall(RealCall call, WebSocketConnectCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    public void run(OkHttpClient client) {
        synchronized (call) {
            // A canceled call is skipped silently here, whereas okhttp reports it through
            // onFailure.
            if (!call.canceled) {
                call.webSocket = callback.open(client);
            }
        }
    }
}
