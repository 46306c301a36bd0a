package callbacks;

import app.call2.CallManager;

import com.alranix.app.ui.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locator.AppContainerKt;

/**
 * Permission results: kind 2 is CallActivity's microphone request, which accepts the call once
 * granted (denied, the call keeps ringing); kind 14 is MainActivity's start-up request, which needs
 * no follow-up.
 */
public final class CallPermissionCallback implements Function1 {
    public final int kind;
    public final Object target;

    public CallPermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 2 && Boolean.TRUE.equals(result)) {
            ((CallManager) AppContainerKt.from((CallActivity) this.target).callManager).acceptCall();
        }
        return Unit.INSTANCE;
    }
}
