package app.call.ui2;

import B1.Unit;
import P1.Function0;
import P1.Function1;
import actions.CallContactAction;
import com.alranix.app.data.AppDatabase;
import e2.CoroutineScope;
import model.Contact;

/**
 * target and source hold different types per kind: kind 0 a CoroutineScope and an AppDatabase,
 * kind 1 the onCall function and an I.t_2 state. Only the constructors set kind, so the casts in
 * invoke match what was stored.
 */
public final class ContactActionEffect implements Function0 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Contact contact;

    public ContactActionEffect(Contact contact, CoroutineScope scope, AppDatabase database) {
        this.kind = 0;
        this.target = scope;
        this.source = database;
        this.contact = contact;
    }

    public ContactActionEffect(Function1 onCall, I.t_2 state, Contact contact) {
        this.kind = 1;
        this.target = onCall;
        this.source = state;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Contact contact = this.contact;
                Z1.y_2.s((CoroutineScope) this.target, null, null, new SaveItemTask((AppDatabase) this.source, contact, null), 3);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(new CallContactAction((I.t_2) this.source, 2, this.contact));
                return Unit.INSTANCE;
        }
    }
}
