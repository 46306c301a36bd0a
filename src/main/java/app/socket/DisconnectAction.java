/*
 * Coroutine body launched when a network becomes available. If the client still wants a connection
 * and is not ONLINE, it drops any pending retry and in-flight socket call, then connects again
 * with the backoff count back at zero.
 */
package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DisconnectAction extends coroutines.SuspendLambda implements Function2 {
    public final WebSocketClient client;

    public DisconnectAction(WebSocketClient webSocketClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((DisconnectAction) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new DisconnectAction(this.client, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing happens while ONLINE, or after reconnecting was turned off by a 401 or a code
        // 4000 close.
        if (this.client.shouldReconnect && this.client.stateFlow.getValue() != ConnectionState.ONLINE) {
            this.client.reconnectAttempts = 0;
            if (this.client.reconnectJob != null) {
                this.client.reconnectJob.cancel(null);
            }
            if (this.client.webSocket != null) {
                okhttp.RealWebSocket webSocket = this.client.webSocket;
                okhttp.RealCall call = webSocket.call;
                Intrinsics.checkNotNull(call);
                call.cancel();
            }
            // Clearing the field before connect makes later callbacks from the cancelled socket
            // fail the identity checks in handleClosed and OnlineAction.
            this.client.webSocket = null;
            this.client.connect();
        }
        return Unit.INSTANCE;
    }
}
