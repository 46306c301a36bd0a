/*
 * Draws one contact row for a lazy list. The row at the given index is read from the captured
 * contacts list and shown as a ServerCard with the contact's name and a subtitle built from its id
 * and online flag. The card also gets a remembered click action and an actions slot built from
 * ContactActions with the captured selection, scope, call callback, container and database.
 */
package app.call.ui2;

import actions.ServerClickAction;
import androidx.compose.runtime.MutableState;
import app.ui.ServerComposables;
import com.alranix.app.data.AppDatabase;
import composables.ComposableLambdaImpl;
import composables.ComposableBlocks;
import com.alranix.app.AppContainer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import model.Contact;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Item-content lambda for one found contact row in a lazy list. Arguments arrive as item scope, row
 * index, composer and the caller's change flags.
 */
public final class ContactListItem extends Lambda implements Function4 {
    public final List contacts;
    public final MutableState messageState;
    public final Set selection;
    public final CoroutineScope scope;
    public final Function1 onCall;
    public final AppContainer container;
    public final AppDatabase database;

    public ContactListItem(List contacts, MutableState messageState, Set set, CoroutineScope scope, Function1 onCall, AppContainer container, AppDatabase appDatabase) {
        super(4);
        this.contacts = contacts;
        this.messageState = messageState;
        this.selection = set;
        this.scope = scope;
        this.onCall = onCall;
        this.container = container;
        this.database = appDatabase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i3 = ((Number) obj4).intValue();
        int i2;
        // Change bits are added only for arguments whose bits the caller left at 0. A changed
        // scope adds 4 and an unchanged one 2; a changed index adds 32 and an unchanged one 16.
        if ((i3 & 6) == 0) {
            i2 = (composer.changed(itemScope) ? 4 : 2) | i3;
        } else {
            i2 = i3;
        }
        if ((i3 & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // Trace: caller flags 128 with both argument bits at 0, plus an unchanged scope and index,
        // give 128|2|16 = 146. 146 & 147 is 146, so the row is skipped while the composer is
        // skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within contacts, because List.get throws for any index outside it.
            Contact server = (Contact) this.contacts.get(index);
            composer.startReplaceableGroup(-1993938179);
            String name = server.name;
            // For an online contact the subtitle is the formatted id, a middle dot and Online;
            // otherwise it ends in Offline.
            String string = DurationText.format(server.alranixId) + " \u00b7 " + (server.online ? "Online" : "Offline");
            composer.startReplaceableGroup(489876014);
            // The click action is rebuilt when the contact differs from the one remembered at this
            // position under equals, so a row showing another contact gets a new action.
            boolean changed = composer.changed(server);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ServerClickAction(server, 1, this.messageState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            ComposableLambdaImpl actions = ComposableBlocks.rememberComposableLambda(1203785923, new ContactActions(this.selection, server, this.scope, this.onCall, this.container, this.database), composer);
            ServerComposables.ServerCard(name, string, server.online, onClick, actions, composer, 24576, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
