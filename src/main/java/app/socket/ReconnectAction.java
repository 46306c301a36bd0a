/*
 * Coroutine body that passes a socket closure with a numeric close code, and no HTTP status, to
 * WebSocketClient.handleClosed. create copies the client, socket and code into a fresh instance
 * for each run.
 */
package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReconnectAction extends coroutines.SuspendLambda implements Function2 {
    public final WebSocketClient client;
    public final okhttp.RealWebSocket session;
    public final int attempt;

    public ReconnectAction(WebSocketClient webSocketClient, okhttp.RealWebSocket socket, int attempt, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.session = socket;
        this.attempt = attempt;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((ReconnectAction) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new ReconnectAction(this.client, this.session, this.attempt, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The attempt value lands in handleClosed's code parameter. A value of 4000 marks the
        // client REPLACED and stops retries; any other value takes the backoff path while
        // reconnecting is on.
        WebSocketClient.handleClosed(this.client, this.session, this.attempt, null);
        return Unit.INSTANCE;
    }
}
