package app.call.ui2;

import kotlin.Unit;
import F.L0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import model.Contact;
import app.data.ContactSummary;

/**
 * Field names fit kind 0 only. For kind 1, onSave holds the CoroutineScope, state2 the
 * ContactSummary and contact the AppDatabase.
 */
public final class ContactBarContent implements Function2 {
    public final Object onSave;
    public final Object state2;
    public final Object contact;
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public ContactBarContent(Function1 onSave, com.alranix.app.AppContainer state2, Contact contact, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.onSave = onSave;
        this.state2 = state2;
        this.contact = contact;
        this.state = state;
    }

    public ContactBarContent(CoroutineScope scope, ContactSummary summary, androidx.compose.runtime.MutableState state, AppDatabase database) {
        this.kind = 1;
        this.onSave = scope;
        this.state2 = summary;
        this.state = state;
        this.contact = database;
    }

    @Override
    public final Object invoke(Object nonDefaultEntry, Object default2Entry) {
        switch (this.kind) {
            case 0:
                I.p_2 composer = (I.p_2) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer.x()) {
                    Object obj;
                    composer.Q(-1759781036);
                    Function1 onSave = (Function1) this.onSave;
                    boolean changed = composer.f(onSave);
                    com.alranix.app.AppContainer state2 = (com.alranix.app.AppContainer) this.state2;
                    boolean changed2 = composer.h(state2);
                    Contact contact = (Contact) this.contact;
                    // A new ClearAndRunEffect is built only when onSave, state2 or contact is
                    // reported changed, or when G() returned the I.l_2.a sentinel. Otherwise the
                    // stored one is reused.
                    boolean changed3 = changed2 | changed | composer.f(contact);
                    obj = composer.G();
                    if (changed3 || obj == I.l_2.a) {
                        composer.a0(obj = new ClearAndRunEffect(onSave, this.state, state2, contact, 0));
                    }
                    Function0 action = (Function0) obj;
                    composer.p(false);
                    // On click the kind 0 effect clears state, then passes onSave a
                    // ContactRemoveEffect that places an internet call to contact.
                    L0_2.i(action, null, false, null, null, null, null, null, null, CallIconKeys.lambda15, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                I.p_2 composer2 = (I.p_2) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer2.x()) {
                    Object obj2;
                    composer2.Q(-1759730178);
                    CoroutineScope scope = (CoroutineScope) this.onSave;
                    boolean changedInstance = composer2.h(scope);
                    ContactSummary summary = (ContactSummary) this.state2;
                    boolean changed4 = composer2.f(summary) | changedInstance;
                    obj2 = composer2.G();
                    // The database is not among the flags. A rebuilt action picks up the current
                    // one; a reused action keeps the database it was built with.
                    if (changed4 || obj2 == I.l_2.a) {
                        AppDatabase database = (AppDatabase) this.contact;
                        composer2.a0(obj2 = new ClearAndRunEffect(scope, this.state, database, summary, 2));
                    }
                    Function0 action2 = (Function0) obj2;
                    composer2.p(false);
                    // Kind 2 clears state, then runs DeleteRecordTask for the summary.
                    L0_2.i(action2, null, false, null, null, null, null, null, null, CallIconKeys.lambda10, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
