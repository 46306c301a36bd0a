package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import i2.y_2;

public final class OnlineAction extends I1.j_2 implements P1.e_2 {
    public final WebSocketClient client;
    public final y_2 socket;

    public OnlineAction(WebSocketClient webSocketClient, y_2 webSocket, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.socket = webSocket;
    }

    @Override
    final public Object g(Object scope, Object continuation) {
        return ((OnlineAction) k((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).m(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new OnlineAction(this.client, this.socket, continuation);
    }

    @Override
    final public Object m(Object obj) {
        a.a_2.C(obj);
        // A newer connection has already replaced this socket, so nothing changes.
        if (this.client.webSocket != this.socket) {
            return Unit.INSTANCE;
        }
        // A successful open resets backoff, so the next drop waits 1000 ms again.
        this.client.reconnectAttempts = 0;
        this.client.stateFlow.i(null, ConnectionState.ONLINE);
        // Only one SessionTask runs at a time; the previous one is cancelled before the new one
        // starts.
        if (this.client.connectJob != null) {
            this.client.connectJob.cancel(null);
        }
        this.client.connectJob = Z1.y_2.s(this.client.scope, null, null, new SessionTask(this.client, this.socket, null), 3);
        return Unit.INSTANCE;
    }
}
