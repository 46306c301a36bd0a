// Stand-in for okhttp3.internal.connection.RealCall as the app's inlined connect() uses it.
package okhttp;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RealCall {
    public final OkHttpClient client;
    public final okhttp3.Request request;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;
    /** The real socket once the call has started. */
    okhttp3.WebSocket webSocket;
    boolean canceled;

    public RealCall(OkHttpClient client, okhttp3.Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    /** Cancels the call: the socket fails with "Canceled", or never opens. */
    public void cancel() {
        okhttp3.WebSocket socket;
        synchronized (this) {
            canceled = true;
            socket = webSocket;
        }
        if (socket != null) {
            socket.cancel();
        }
    }
}
