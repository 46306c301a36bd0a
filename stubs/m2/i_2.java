// Stand-in for okhttp3.internal.connection.RealCall (R8 names): i = executed, j = call stack trace, d() = cancel.
package m2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public final i2.q_2 client;
    public final okhttp3.Request request;
    public final boolean forWebSocket;
    public final AtomicBoolean i = new AtomicBoolean();
    public Object j;
    /** The real socket once the call has started. */
    okhttp3.WebSocket webSocket;
    boolean canceled;

    public i_2(i2.q_2 client, okhttp3.Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    /** Cancels the call: the socket fails with "Canceled", or never opens. */
    public void d() {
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
