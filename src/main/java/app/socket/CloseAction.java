package app.socket;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import i2.u_2;

public final class CloseAction extends I1.j_2 implements P1.e_2 {
    public final WebSocketClient client;
    public final v2.f_2 session;
    public final u_2 closeInfo;

    public CloseAction(WebSocketClient webSocketClient, v2.f_2 socket, u_2 response, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = webSocketClient;
        this.session = socket;
        this.closeInfo = response;
    }

    @Override
    final public Object g(Object scope, Object continuation) {
        return ((CloseAction) k((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).m(Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CloseAction(this.client, this.session, this.closeInfo, continuation);
    }

    @Override
    final public Object m(Object obj) {
        a.a_2.C(obj);
        u_2 info = this.closeInfo;
        // A missing response gives a null status, so 401 handling is skipped.
        Integer i = info != null ? new Integer(info.g) : null;
        v2.f_2 socket = this.session;
        // -1 never matches 4000, so only status 401 stops reconnecting here; anything else
        // schedules a backoff retry.
        WebSocketClient.handleClosed(this.client, socket, -1, i);
        return Unit.INSTANCE;
    }
}
