/*
 * Coroutine body that marks the client ONLINE for a given socket. It resets the retry count and
 * starts SessionTask for that socket, keeping the task as the client's connectJob.
 */
package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.WebSocket;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class OnlineAction extends coroutines.SuspendLambda implements Function2 {
    public final WebSocketClient client;
    public final WebSocket socket;

    public OnlineAction(WebSocketClient webSocketClient, WebSocket webSocket, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.socket = webSocket;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((OnlineAction) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new OnlineAction(this.client, this.socket, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A socket that handleClosed or DisconnectAction has since cleared or replaced is ignored,
        // so a late event for it cannot flip the state back to ONLINE.
        if (this.client.webSocket != this.socket) {
            return Unit.INSTANCE;
        }
        this.client.reconnectAttempts = 0;
        this.client.stateFlow.setValue(ConnectionState.ONLINE);
        // Any earlier SessionTask is cancelled first so that only one runs. handleClosed cancels
        // this same job when the socket closes.
        if (this.client.connectJob != null) {
            this.client.connectJob.cancel(null);
        }
        this.client.connectJob = BuildersKt.launch(this.client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.client, this.socket, null));
        return Unit.INSTANCE;
    }
}
