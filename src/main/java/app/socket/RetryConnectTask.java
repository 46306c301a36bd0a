/*
 * This is a single-use coroutine body for the client's reconnect. create copies the delay and the
 * client into a fresh instance for each launch, and invokeSuspend resumes as a two-state machine.
 */
package app.socket;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The backoff retry: waits delayMs, then connects again. Cancelling the job cancels the retry. */
public final class RetryConnectTask extends coroutines.SuspendLambda implements Function2 {
    public final long delayMs;
    public final WebSocketClient client;
    /**
     * The label is 0 before the delay and 1 once the delay has started. On resumption it skips the
     * delay and goes straight to connect.
     */
    public int label;

    public RetryConnectTask(long delayMs, WebSocketClient webSocketClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.delayMs = delayMs;
        this.client = webSocketClient;
    }

    @Override
    final public Object invoke(Object scope, Object continuation) {
        return ((RetryConnectTask) create((kotlin.coroutines.Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    final public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        return new RetryConnectTask(this.delayMs, this.client, continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        // If the delay was cancelled, the result carries that failure and this call rethrows it,
        // so connect is never reached.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // When delay suspends, the marker is returned and the coroutine later resumes here
            // with label 1. If the delay completed at once, control falls through to connect.
            if (DelayKt.delay(this.delayMs, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        this.client.connect();
        return kotlin.Unit.INSTANCE;
    }
}
