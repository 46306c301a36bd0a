package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import model.Contact;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * target and source hold different types per kind: kind 0 a CoroutineScope and an AppDatabase,
 * kind 1 the onCall function and a MutableState. Only the constructors set kind, so the casts in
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

    public ContactActionEffect(Function1 onCall, com.alranix.app.AppContainer state, Contact contact) {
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
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemTask((AppDatabase) this.source, contact, null));
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(new ContactRemoveEffect((com.alranix.app.AppContainer) this.source, this.contact, 2));
                return Unit.INSTANCE;
        }
    }
}
