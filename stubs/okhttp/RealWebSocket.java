// Stand-in for okhttp3.internal.ws.RealWebSocket as the app's inlined connect() uses it: opens a real OkHttp web socket with the original request and
// hands every callback to the app's listener with this object as the socket.
package okhttp;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okio.ByteString;

/**
 * Unlike the library's class, which runs the protocol itself, this one relays a real client's
 * socket, and its constructor ignores the task runner, ping interval and deflate size.
 */
public final class RealWebSocket extends WebSocketListener implements okhttp3.WebSocket {
    public static final List ONLY_HTTP1 = Collections.singletonList(okhttp3.Protocol.HTTP_1_1);

    public final Request originalRequest;
    public final WebSocketListener listener;
    /** The Sec-WebSocket-Key. */
    public final String key;
    /** The call; DisconnectAction cancels through it. */
    public RealCall call;
    private volatile WebSocket real;

    public RealWebSocket(TaskRunner taskRunner, Request request, WebSocketListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        this.originalRequest = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = ByteString.of(nonce).base64();
    }

    /** Opens the real socket on the client. */
    public WebSocket open(OkHttpClient client) {
        real = client.newWebSocket(originalRequest, this);
        return real;
    }

    public void failWebSocket(Exception e, Response response) {
        listener.onFailure(this, e, response);
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    @Override
    public long queueSize() {
        return real != null ? real.queueSize() : 0;
    }

    @Override
    public boolean send(String text) {
        // Until open has run, both sends and close return false, where the library queues the
        // message and returns true.
        return real != null && real.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return real != null && real.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return real != null && real.close(code, reason);
    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        real = webSocket;
        listener.onOpen(this, response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        listener.onMessage(this, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        listener.onMessage(this, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        listener.onClosing(this, code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        listener.onClosed(this, code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        listener.onFailure(this, t, response);
    }
}
