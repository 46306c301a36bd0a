/*
 * Ends the current call when a Bluetooth link is lost, but only if the lost transport's channel is
 * the session the CallManager holds and the call has not already ended. invoke builds a fresh
 * instance bound to the given continuation and runs its body at once.
 */
package app.call2;

import app.nearby.SecureChannel;
import ui.input.Transport;
import kotlin.jvm.functions.Function2;

public final class BluetoothLossHandler extends coroutines.SuspendLambda implements Function2 {
    public final CallManager manager;
    public final Transport collector;

    public BluetoothLossHandler(final CallManager callManager, final Transport transport, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = callManager;
        this.collector = transport;
    }

    @Override
    public final Object invoke(final Object scopeValue, final Object continuationValue) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        BluetoothLossHandler handler = (BluetoothLossHandler) this.create(continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation, final Object value) {
        return new BluetoothLossHandler(this.manager, this.collector, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CallManager callManager = this.manager;
        // This is a reference comparison, so a channel from an earlier or other session fails it
        // and a late loss report cannot end a newer call.
        if (callManager.callSession == ((SecureChannel) this.collector.channel)) {
            CallState value = (CallState) callManager.callState.getValue();
            if (value != null && value.phase != CallPhase.ENDED) {
                // A call still INCOMING was never answered, so it is recorded as missed. Every
                // other live phase reports the lost link.
                callManager.endCall(value.phase == CallPhase.INCOMING ? "Missed call" : "Bluetooth connection lost");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
