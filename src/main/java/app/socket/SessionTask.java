package app.socket;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * The job of one open socket; OnlineAction cancels the previous one when the next socket opens.
 * OkHttp keeps the socket itself, so the session has nothing more to run.
 */
public final class SessionTask extends coroutines.SuspendLambda implements Function2 {
    public final WebSocketClient client;
    public final okhttp3.WebSocket socket;

    public SessionTask(WebSocketClient webSocketClient, okhttp3.WebSocket webSocket, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.socket = webSocket;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((SessionTask) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new SessionTask(this.client, this.socket, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
