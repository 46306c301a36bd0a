/*
 * Composes the trailing icon buttons for one contact. A save button appears only when the
 * contact's lowercased name is absent from savedNames; a call button follows and is always shown.
 * Each click handler is a ContactActionEffect remembered in the composition and rebuilt only when
 * its inputs change. The save handler launches SaveItemTask on the database, and the call handler
 * passes a call action to onCall. The icons come from ContactDetailLabels kinds 0 and 1.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import java.util.Locale;
import java.util.Set;
import model.Contact;
import androidx.compose.runtime.Composer;
import composables.ComposableBlocks;
import material.ButtonComposables;

public final class ContactActions implements Function2 {
    public final Set savedNames;
    public final Contact contact;
    public final CoroutineScope scope;
    public final Function1 onCall;
    public final com.alranix.app.AppContainer state;
    public final AppDatabase database;

    public ContactActions(Set set, Contact contact, CoroutineScope scope, Function1 onCall, com.alranix.app.AppContainer state, AppDatabase appDatabase) {
        this.savedNames = set;
        this.contact = contact;
        this.scope = scope;
        this.onCall = onCall;
        this.state = state;
        this.database = appDatabase;
    }

    @Override
    public final Object invoke(Object nonDefaultEntry, Object default2Entry) {
        Composer composer = (Composer) nonDefaultEntry;
        // The low two bits of the changed flags decide skipping. When they equal 2 and the
        // composer is skipping, nothing is emitted and the previous output stays.
        if ((((Number) default2Entry).intValue() & 3) != 2 || !composer.getSkipping()) {
            Object value;
            composer.startReplaceGroup(2626065);
            Contact target = contact;
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lowercasing independent of the device language, so savedNames
            // must hold names lowercased the same way. For example, the name "Ana" matches the
            // entry "ana" but not "Ana".
            String lowerCase = target.name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!savedNames.contains(lowerCase)) {
                composer.startReplaceGroup(2628906);
                CoroutineScope scope = this.scope;
                // The save handler is keyed on the scope instance and the contact. The
                // non-short-circuit | runs both changed calls on every pass, which keeps the
                // composer's slot reads in step.
                boolean changed = composer.changedInstance(scope) | composer.changed(target);
                value = composer.rememberedValue();
                if (changed || value == Composer.Companion.getEmpty()) {
                    composer.updateRememberedValue(value = new ContactActionEffect(target, scope, this.database));
                }
                Function0 action = (Function0) value;
                composer.endReplaceGroup();
                ButtonComposables.IconButton(action, null, false, null, null, ComposableBlocks.rememberComposableLambda(-1919688757, new ContactDetailLabels(target, 0), composer), composer, 196608);
            }
            // Closes the startReplaceGroup(2626065) group on both paths, whether or not the save button was added.
            composer.endReplaceGroup();
            // This group sits outside the conditional one, so the call button's slots stay in the
            // same place whether or not the save button was emitted.
            composer.startReplaceGroup(2636162);
            Function1 onCall = this.onCall;
            boolean changed2 = composer.changed(onCall);
            com.alranix.app.AppContainer state = this.state;
            boolean changed3 = composer.changedInstance(state);
            // Rebuilt when onCall, the container instance or the contact changes. Each check is
            // computed before combining, so every changed call runs on each pass in a fixed order.
            boolean changed4 = composer.changed(target) | (changed2 | changed3);
            value = composer.rememberedValue();
            if (changed4 || value == Composer.Companion.getEmpty()) {
                composer.updateRememberedValue(value = new ContactActionEffect(onCall, state, target));
            }
            Function0 action2 = (Function0) value;
            composer.endReplaceGroup();
            ButtonComposables.IconButton(action2, null, false, null, null, ComposableBlocks.rememberComposableLambda(600442118, new ContactDetailLabels(target, 1), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
