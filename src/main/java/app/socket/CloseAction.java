/*
 * Coroutine body that reports a closed or failed socket to WebSocketClient.handleClosed. It holds
 * the client, the socket it concerns and an optional HTTP response. create copies those three into
 * a fresh instance for each run, and invokeSuspend passes them on with code -1.
 */
package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CloseAction extends coroutines.SuspendLambda implements Function2 {
    public final WebSocketClient client;
    public final okhttp.RealWebSocket session;
    public final Response closeInfo;

    public CloseAction(WebSocketClient webSocketClient, okhttp.RealWebSocket socket, Response response, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.session = socket;
        this.closeInfo = response;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((CloseAction) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new CloseAction(this.client, this.session, this.closeInfo, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Response info = this.closeInfo;
        // A null response gives a null status, so handleClosed skips its 401 sign-out branch. Code
        // -1 can never match 4000, so only a 401 status changes the outcome; any other status
        // takes the usual offline or retry path.
        Integer i = info != null ? new Integer(info.code()) : null;
        okhttp.RealWebSocket socket = this.session;
        WebSocketClient.handleClosed(this.client, socket, -1, i);
        return Unit.INSTANCE;
    }
}
