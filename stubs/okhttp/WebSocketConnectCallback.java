// Stand-in for the callback of okhttp3.internal.ws.RealWebSocket.connect (the compiler merged it into a class with a
// kind; 26 is this one): it opens the socket on the real client.
package okhttp;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class WebSocketConnectCallback {
    public final RealWebSocket webSocket;
    public final int kind;
    public final Request request;

    public WebSocketConnectCallback(RealWebSocket webSocket, int kind, Request request) {
        this.webSocket = webSocket;
        this.kind = kind;
        this.request = request;
    }

    /** Opens the socket on the real client. */
    public okhttp3.WebSocket open(OkHttpClient client) {
        return webSocket.open(client);
    }
}
