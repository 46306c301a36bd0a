/*
 * Item lambda for the call history list. It reads the record at the given index, builds a subtitle
 * from the call type and start time, and composes a ListRow. Tapping the row runs a
 * ServerClickAction built with the record and selected. The row's trailing slot holds an icon
 * button: its click goes to ConnectOrFallbackAction with the record, fallback, onCall and
 * container, and its icon comes from CallStatusContent. The item scope and change flags are never
 * read, so each call rebuilds the row from the current record.
 */
package app.call.ui2;

import actions.ServerClickAction;
import com.alranix.app.AppContainer;
import components.ListRowKt;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import model.ContactRecord;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import composables.ComposableLambdaImpl;
import composables.ComposableBlocks;
import material.ButtonComposables;

/**
 * One call of the history: the peer, how the call went and when. A tap opens its details dialog
 * (selected); the call button calls back, or falls back (to Nearby) where an internet call cannot.
 */
public final class ListItemContent implements Function4 {
    public final List items;
    public final Function0 fallback;
    public final Function1 onCall;
    public final AppContainer container;
    public final MutableState selected;

    public ListItemContent(List items, Function0 fallback, Function1 onCall, AppContainer container, MutableState selected) {
        this.items = items;
        this.fallback = fallback;
        this.onCall = onCall;
        this.container = container;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ContactRecord record = (ContactRecord) this.items.get(((Number) indexArg).intValue());
        // Only the first character is upper-cased, using Locale.ROOT, so "missed" becomes "Missed"
        // on every device. An empty type is kept as is, because substring(0, 1) would throw on it.
        String type = record.type.isEmpty() ? record.type : record.type.substring(0, 1).toUpperCase(Locale.ROOT) + record.type.substring(1);
        // startedAt is read as epoch milliseconds and formatted as short date plus short time in
        // the device's default locale.
        String when = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(record.startedAt));
        Function0 callBack = new ConnectOrFallbackAction(record, this.fallback, this.onCall, this.container, 0);
        ComposableLambdaImpl callButton = ComposableBlocks.rememberComposableLambda(-1587163470, new CallStatusContent(record, 0), composer);
        // The trailing content captures callBack and callButton from this invocation, so the
        // button acts on the same record that the row shows.
        ComposableLambdaImpl trailing = ComposableBlocks.rememberComposableLambda(-1587160207, (Function2) (trailingComposer, trailingChanged) -> {
            ButtonComposables.IconButton(callBack, null, false, null, null, callButton, (Composer) trailingComposer, 0);
            return Unit.INSTANCE;
        }, composer);
        // The subtitle joins the capitalised type and the formatted time with a middle dot.
        ListRowKt.ListRow(record.peerName, type + " \u00b7 " + when, false, new ServerClickAction(record, 1, this.selected), trailing, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
