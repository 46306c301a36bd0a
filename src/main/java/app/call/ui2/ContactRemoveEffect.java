package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.call2.CallManager;
import model.Contact;

/**
 * Both kinds place the same internet call; kind does not change behaviour. state.callManager must hold a
 * CallManager, or the cast throws.
 */
public final class ContactRemoveEffect implements Function0 {
    public final int kind;
    public final com.alranix.app.AppContainer state;
    public final Contact contact;

    public ContactRemoveEffect(com.alranix.app.AppContainer state, Contact contact, int kind) {
        this.kind = kind;
        this.state = state;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CallManager) this.state.callManager).placeInternetCall(this.contact);
                return Unit.INSTANCE;
            default:
                ((CallManager) this.state.callManager).placeInternetCall(this.contact);
                return Unit.INSTANCE;
        }
    }
}
