/*
 * Fills a LazyColumn scope with the contact screen's rows, reading state values at the moment
 * invoke runs. The first section appears only when items is non-empty: a header item, then one row
 * per entry, each drawn by ContactRowContent. The second section needs kind to be at least two
 * characters long. It adds a pending-state item, an optional status text taken from loadingState,
 * and an empty-result text. It then adds one ContactListItem row per entry in the savedState list.
 * Each rebuild uses the current values, so a state change only shows up in the list after invoke
 * runs again.
 */
package app.call.ui2;

import androidx.compose.runtime.State;

import com.alranix.app.data.AppDatabase;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import composables.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.IndexedItemKey;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import lists.ItemKey;

public final class LazyListContent implements Function1 {
    /**
     * These are the first section's entries; an empty list drops both the header and the rows.
     */
    public final List items;
    /**
     * Its length gates the second section, and the text itself is shown by the empty-result item.
     */
    public final String kind;
    public final Function1 onCall;
    public final CoroutineScope scope;
    public final com.alranix.app.AppContainer transport;
    public final AppDatabase database;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState selectedState;
    public final MutableState pendingState;
    public final MutableState savedState;
    public final MutableState messageState;
    public final Set selection;

    public LazyListContent(List items, String kind, Function1 onC, CoroutineScope scope, com.alranix.app.AppContainer transport,
                           AppDatabase db, MutableState loading, MutableState error, MutableState selected, MutableState pend,
                           MutableState saved, MutableState message, Set sel) {
        this.items = items;
        this.kind = kind;
        this.onCall = onC;
        this.scope = scope;
        this.transport = transport;
        this.database = db;
        this.loadingState = loading;
        this.errorState = error;
        this.selectedState = selected;
        this.pendingState = pend;
        this.savedState = saved;
        this.messageState = message;
        this.selection = sel;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScopeImpl lazy = (LazyListScopeImpl) receiver;
        // This fails at once if the LazyColumn receiver is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazy, "$this$LazyColumn");
        if (!this.items.isEmpty()) {
            // The header is added before the interval, so it sits above the first row.
            LazyListScopeImpl.item(lazy, CallIconKeys.savedContactsHeader);
            List data = this.items;
            ItemKey keyQ = new ItemKey(1);
            // This count is the interval length given to addInterval, so a list of 3 entries adds
            // 3 rows below the header.
            int key = data.size();
            // The keys and the content types are both built from the same list object as the rows,
            // so they line up with the rows index by index.
            IndexedItemKey key1 = new IndexedItemKey(keyQ, 14, data);
            ListItemAccessor data1 = new ListItemAccessor(0, data);
            Function1 call = this.onCall;
            CoroutineScope scope = this.scope;
            com.alranix.app.AppContainer transport = this.transport;

            ContactRowContent rowContent = new ContactRowContent(data, call, scope, transport, this.database, this.loadingState, this.errorState,
                    this.selectedState);
            // The row wrappers in both sections use the key -632812321 and pass true.
            ComposableLambdaImpl item = new ComposableLambdaImpl(-632812321, rowContent, true);
            LazyListInterval container = new LazyListInterval(key1, data1, item);
            lazy.intervals.addInterval(key, container);
        }

        // The second section is only shown for text of at least two characters
        if (this.kind.length() >= 2) {
            MutableState pending = this.pendingState;
            StateItemContent pendingItem = new StateItemContent(pending, 0);
            LazyListScopeImpl.item(lazy, new ComposableLambdaImpl(590817488, pendingItem, true));

            // loadingState holds a nullable String, and any non-null value is shown as a variant 0
            // StatusTextItem.
            String error = (String) this.loadingState.getValue();
            if (error != null) {
                StatusTextItem errorItem = new StatusTextItem(error, 0);
                LazyListScopeImpl.item(lazy, new ComposableLambdaImpl(-344112656, errorItem, true));
            }

            // pendingState must hold a non-null Boolean, because a null value fails when it is
            // unboxed here.
            boolean loading = (Boolean) pending.getValue();
            State saved = this.savedState;
            // The empty-result item is added only when nothing is pending, loadingState is null
            // and the saved list is empty. For example, with kind "ab", false, null and an empty
            // list, one StatusTextItem showing "ab" is added.
            if (!loading && (String) this.loadingState.getValue() == null && ((List) saved.getValue()).isEmpty()) {
                StatusTextItem kindItem = new StatusTextItem(this.kind, 1);
                LazyListScopeImpl.item(lazy, new ComposableLambdaImpl(234755797, kindItem, true));
            }

            // The saved list is read again here, and an empty list adds an interval of length
            // zero.
            List contacts = (List) saved.getValue();
            ItemKey contactKeyQ = new ItemKey(2);
            int contactCount = contacts.size();
            IndexedItemKey contactKeys = new IndexedItemKey(contactKeyQ, 15, contacts);
            ListItemAccessor contactTypes = new ListItemAccessor(1, contacts);
            Set selection1 = this.selection;

            // Unlike the first section's rows, these rows receive messageState and the selection
            // set instead of the loading, error and selected states.
            ContactListItem contactRow = new ContactListItem(contacts, this.messageState, selection1, this.scope, this.onCall,
                    this.transport, this.database);
            ComposableLambdaImpl contactItem = new ComposableLambdaImpl(-632812321, contactRow, true);
            LazyListInterval contactContainer = new LazyListInterval(contactKeys, contactTypes, contactItem);
            lazy.intervals.addInterval(contactCount, contactContainer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
