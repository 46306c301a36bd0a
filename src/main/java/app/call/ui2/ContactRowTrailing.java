/*
 * The trailing slot of a saved contact's row. Each time it is composed, it builds a new
 * ContactRowClickAction of kind 0 from its captured values. It then passes that action, the
 * summary and the three dialog states to SavedContactActions, which draws the controls. The menu,
 * rename and delete states belong to the caller: this class only forwards them, so whatever
 * SavedContactActions writes into them is what the screen reads back.
 */
package app.call.ui2;

import app.data.ContactSummary;
import app.ui.ContactsScreenKt;
import com.alranix.app.AppContainer;
import com.alranix.app.data.AppDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The trailing controls of a saved contact's row (ContactsScreen.SavedContactActions): call, and a
 * menu that opens the rename or the delete dialog.
 */
public final class ContactRowTrailing implements Function2 {
    public final Function1 onCall;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final ContactSummary summary;
    public final AppDatabase database;
    public final MutableState message;
    public final MutableState menuOpen;
    public final MutableState renameTarget;
    public final MutableState deleteTarget;

    public ContactRowTrailing(Function1 onCall, CoroutineScope scope, AppContainer container, ContactSummary summary, AppDatabase database, MutableState message, MutableState menuOpen, MutableState renameTarget, MutableState deleteTarget) {
        this.onCall = onCall;
        this.scope = scope;
        this.container = container;
        this.summary = summary;
        this.database = database;
        this.message = message;
        this.menuOpen = menuOpen;
        this.renameTarget = renameTarget;
        this.deleteTarget = deleteTarget;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming change flags are not read, and no skip check is made. The lambda always
        // composes SavedContactActions and passes it 0, so that function gets no hint about which
        // arguments are unchanged.
        ContactsScreenKt.SavedContactActions(new ContactRowClickAction(this.summary, this.onCall, this.scope, this.container, this.database, this.message, 0),
                this.summary, this.menuOpen, this.renameTarget, this.deleteTarget, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
