/*
 * Renders one row of a lazy contact list. It looks up the ContactSummary at the given index,
 * builds a detail line from the summary's name and optional label, and hands both to ListRow.
 * ListRow also receives a remembered click handler and trailing content built by
 * ContactRowTrailing. Shared MutableStates from the caller pass through to the handler and the
 * trailing content, while a per-row boolean state is created and remembered here.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alranix.app.data.AppDatabase;
import components.ListRowKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import app.data.ContactSummary;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import composables.ComposableBlocks;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ContactRowContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onCall;
    public final CoroutineScope scope;
    public final com.alranix.app.AppContainer state;
    public final AppDatabase database;
    public final MutableState savedState;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public ContactRowContent(List items, Function1 onCall, CoroutineScope scope, com.alranix.app.AppContainer state, AppDatabase appDatabase, MutableState savedState, MutableState selectedState, MutableState pendingState) {
        // Arity 4 matches the item-content arguments: item scope, index, composer and changed
        // flags.
        super(4);
        this.items = items;
        this.onCall = onCall;
        this.scope = scope;
        this.state = state;
        this.database = appDatabase;
        this.savedState = savedState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int changed2 = ((Number) obj4).intValue();
        // When the caller left the scope's flag bits (mask 6) unset, the composer is asked, and 4
        // (changed) or 2 (same) is recorded; the index uses 32 or 16 under mask 48. Example:
        // incoming flags 0 with both arguments unchanged give 18, and 18 & 147 is 18, not 146, so
        // the row is still composed.
        if ((changed2 & 6) == 0) {
            changed2 |= composer2.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer2.changed(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1 and 146 is 128|16|2. The row is skipped only when both arguments are
        // marked unchanged (2 and 16), bit 128 is set, bit 1 is clear and composer.getSkipping() returns
        // true.
        if ((changed2 & 147) != 146 || !composer2.getSkipping()) {
            // List.get throws IndexOutOfBoundsException if index is outside items, so the list
            // must match the item count the lazy list was given.
            ContactSummary localName = (ContactSummary) this.items.get(index);
            composer2.startReplaceGroup(-1996415017);
            composer2.startReplaceGroup(489787999);
            // Each row gets its own boolean state, created as FALSE on first composition and kept
            // across recompositions of that row. It is passed only to the trailing content.
            Object value = composer2.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                composer = composer2;
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value);
            } else {
                composer = composer2;
            }
            MutableState composeState = (MutableState) value;
            composer2.endReplaceGroup();
            String str = localName.searchText;
            // Example: name "ana" with a null label gives "@ana". With a label, " · " and
            // DurationText.format of the label follow.
            StringBuilder sb = new StringBuilder("@");
            sb.append(localName.name);
            String str2 = localName.label;
            if (str2 != null) {
                sb.append(" · ");
                sb.append(DurationText.format(str2));
            }
            String detail = sb.toString();
            Intrinsics.checkNotNullExpressionValue(detail, "toString(...)");
            composer2.startReplaceGroup(489800398);
            boolean changed3 = composer2.changed(this.onCall);
            CoroutineScope scope = this.scope;
            boolean changedInstance = changed3 | composer2.changedInstance(scope);
            com.alranix.app.AppContainer state = this.state;
            boolean changedInstance2 = changedInstance | composer2.changedInstance(state);
            // The click handler is rebuilt when onCall, the scope, the container or this row's
            // summary changes. database and savedState are read only when a new handler is built.
            boolean changed4 = composer2.changed(localName) | changedInstance2;
            Object value2 = composer2.rememberedValue();
            if (changed4 || value2 == Composer.Companion.getEmpty()) {
                AppDatabase database = this.database;
                MutableState composeState2 = this.savedState;
                // Kind 0 is passed to ContactRowClickAction together with the summary and the
                // shared saved state.
                composer2.updateRememberedValue(value2 = new ContactRowClickAction(localName, this.onCall, scope, state, database, composeState2, 0));
            }
            Function0 action = (Function0) value2;
            composer2.endReplaceGroup();
            MutableState composeState3 = this.selectedState;
            MutableState composeState4 = this.pendingState;
            // searchText goes in as the first text and detail as the second. The trailing content
            // is a remembered composable lambda that receives the row's own boolean state and the
            // three shared states.
            ListRowKt.ListRow(str, detail, false, action, ComposableBlocks.rememberComposableLambda(-748749161, new ContactRowTrailing(this.onCall, scope, state, localName, this.database, this.savedState, composeState, composeState3, composeState4), composer), composer, 24576, 4);
            // Closes the outer row group opened before the per-row state was remembered.
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
