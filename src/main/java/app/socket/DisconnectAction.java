package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectAction extends I1.j_2 implements P1.e_2 {
    public final WebSocketClient client;

    public DisconnectAction(WebSocketClient webSocketClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
    }

    @Override
    final public Object g(Object scope, Object continuation) {
        return ((DisconnectAction) k((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).m(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DisconnectAction(this.client, continuation);
    }

    @Override
    final public Object m(Object obj) {
        a.a_2.C(obj);
        // Acts only when reconnecting is wanted and the state is not ONLINE. It resets backoff,
        // cancels any pending retry and the current call, then connects at once.
        if (this.client.shouldReconnect && this.client.stateFlow.getValue() != ConnectionState.ONLINE) {
            this.client.reconnectAttempts = 0;
            if (this.client.reconnectJob != null) {
                this.client.reconnectJob.cancel(null);
            }
            if (this.client.webSocket != null) {
                v2.f_2 webSocket = this.client.webSocket;
                m2.i_2 call = webSocket.g;
                Intrinsics.checkNotNull(call);
                call.d();
            }
            // Cleared first, so callbacks from the cancelled socket fail the identity check in
            // handleClosed and OnlineAction.
            this.client.webSocket = null;
            this.client.connect();
        }
        return Unit.INSTANCE;
    }
}
