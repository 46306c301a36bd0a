package app.socket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The presence socket's listener. Callbacks arrive on OkHttp's threads with the client's okhttp.RealWebSocket as
 * the socket; state changes are launched into the client's scope, and messages go to its events.
 */
public final class SocketListener extends WebSocketListener {
    public final WebSocketClient client;

    public SocketListener(WebSocketClient webSocketClient) {
        this.client = webSocketClient;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        BuildersKt.launch(this.client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnlineAction(this.client, webSocket, null));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        if (webSocket != this.client.webSocket) {
            return;
        }
        try {
            this.client.events.tryEmit(new JSONObject(text));
        } catch (JSONException ignored) {
            // Not a message of the protocol.
        }
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // Code 4000 means this user signed in on another phone.
        BuildersKt.launch(this.client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectAction(this.client, (okhttp.RealWebSocket) webSocket, code, null));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A 401 answer to the upgrade means the token was rejected.
        BuildersKt.launch(this.client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseAction(this.client, (okhttp.RealWebSocket) webSocket, response, null));
    }
}
