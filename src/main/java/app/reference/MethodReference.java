/*
 * Each instance wraps one button's action. invoke casts the receiver to the type its kind expects
 * and returns Unit, so it fits a no-argument Kotlin function.
 */
package app.reference;

import app.call2.CallManager;

import com.alranix.app.ui.CallActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The call screen's button actions as references to their methods; kind picks the method. */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 7 expects a CallActivity receiver, and kinds 8 to 10 expect a CallManager. Any
        // other kind falls through to toggleSpeaker, so a receiver of the wrong type throws
        // ClassCastException only when the button is pressed.
        switch (this.kind) {
            case 7:
                ((CallActivity) this.receiver).acceptWithPermission();
                break;
            case 8:
                ((CallManager) this.receiver).declineIncomingCall();
                break;
            case 9:
                ((CallManager) this.receiver).hangUp();
                break;
            case 10:
                ((CallManager) this.receiver).toggleMute();
                break;
            default:
                ((CallManager) this.receiver).toggleSpeaker();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
