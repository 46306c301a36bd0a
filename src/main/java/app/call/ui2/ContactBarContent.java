/*
 * Composes one text button whose behaviour depends on which constructor built it. Built with a
 * callback, container and contact, it shows the call label; its click clears state and then hands
 * a call action to the callback. Built with a scope, summary and database, it shows the delete
 * label; its click clears state and then launches DeleteRecordTask. The click handler is a
 * ClearAndRunEffect kept in the composition's remembered slots and rebuilt only when its keys
 * change.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import model.Contact;
import app.data.ContactSummary;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ContactBarContent implements Function2 {
    /**
     * Holds the Function1 for kind 0 and the CoroutineScope for kind 1. The casts in invoke rely
     * on kind matching what the constructor stored.
     */
    public final Object onSave;
    /**
     * Holds the container for kind 0 and the ContactSummary for kind 1.
     */
    public final Object state2;
    /**
     * Holds the Contact for kind 0 but the AppDatabase for kind 1.
     */
    public final Object contact;
    public final MutableState state;
    public final int kind;

    public ContactBarContent(Function1 onSave, com.alranix.app.AppContainer state2, Contact contact, MutableState state) {
        this.kind = 0;
        this.onSave = onSave;
        this.state2 = state2;
        this.contact = contact;
        this.state = state;
    }

    public ContactBarContent(CoroutineScope scope, ContactSummary summary, MutableState state, AppDatabase database) {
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
                Composer composer = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Object obj;
                    composer.startReplaceGroup(-1759781036);
                    Function1 onSave = (Function1) this.onSave;
                    boolean changed = composer.changed(onSave);
                    com.alranix.app.AppContainer state2 = (com.alranix.app.AppContainer) this.state2;
                    boolean changed2 = composer.changedInstance(state2);
                    Contact contact = (Contact) this.contact;
                    // A new ClearAndRunEffect is built only when onSave, state2 or contact is
                    // reported changed, or when the slot is empty. Otherwise the
                    // stored one is reused.
                    boolean changed3 = changed2 | changed | composer.changed(contact);
                    obj = composer.rememberedValue();
                    if (changed3 || obj == Composer.Companion.getEmpty()) {
                        // Passes kind 0 explicitly, so ClearAndRunEffect forwards a call action to
                        // onSave instead of launching a task.
                        composer.updateRememberedValue(obj = new ClearAndRunEffect(onSave, this.state, state2, contact, 0));
                    }
                    Function0 action = (Function0) obj;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, CallIconKeys.callLabel, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Reached only for kind 1, since the first constructor fixes kind to 0.
            default:
                Composer composer2 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Object obj2;
                    composer2.startReplaceGroup(-1759730178);
                    CoroutineScope scope = (CoroutineScope) this.onSave;
                    boolean changedInstance = composer2.changedInstance(scope);
                    ContactSummary summary = (ContactSummary) this.state2;
                    // The delete handler is keyed on the scope instance and the summary. The
                    // database is read only when a new handler is built.
                    boolean changed4 = composer2.changed(summary) | changedInstance;
                    obj2 = composer2.rememberedValue();
                    if (changed4 || obj2 == Composer.Companion.getEmpty()) {
                        AppDatabase database = (AppDatabase) this.contact;
                        // Kind 2 selects ClearAndRunEffect's default branch, which launches
                        // DeleteRecordTask with this database and summary.
                        composer2.updateRememberedValue(obj2 = new ClearAndRunEffect(scope, this.state, database, summary, 2));
                    }
                    Function0 action2 = (Function0) obj2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, CallIconKeys.deleteLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
