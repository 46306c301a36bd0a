/*
 * Composes an action text button, with kind choosing the case. For a contact it checks whether the
 * lowercased name is already in the saved set. If so, it shows a close button whose handler is a
 * ResetStateAction on the state; otherwise it shows a save-contact button whose ClearAndRunEffect
 * clears the state and launches SaveItemTask. The second constructor yields a save button driven
 * by a SubmitAction built from both states, the database, the scope and the summary.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import java.util.Locale;
import java.util.Set;
import model.Contact;
import app.data.ContactSummary;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

/**
 * For kind 1 the fields hold other types: savedNames holds the ContactSummary and query a second
 * MutableState state.
 */
public final class ContactSearchContent implements Function2 {
    public final Object savedNames;
    public final Object query;
    public final CoroutineScope scope;
    public final MutableState state;
    public final AppDatabase database;
    public final int kind;

    /**
     * Kind 0 stores the saved-name set in savedNames and the contact in query.
     */
    public ContactSearchContent(Set set, Contact contact, CoroutineScope scope, MutableState state, AppDatabase appDatabase) {
        this.kind = 0;
        this.savedNames = set;
        this.query = contact;
        this.scope = scope;
        this.state = state;
        this.database = appDatabase;
    }

    public ContactSearchContent(MutableState state, MutableState query, AppDatabase appDatabase, CoroutineScope scope, ContactSummary contactSummary) {
        this.kind = 1;
        this.state = state;
        this.savedNames = contactSummary;
        this.scope = scope;
        this.query = query;
        this.database = appDatabase;
    }

    @Override
    public final Object invoke(Object nonDefaultEntry, Object default2Entry) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Contact target = (Contact) query;
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT must match how savedNames entries were stored.
                    // For example, "Ana" is found only if the set holds "ana".
                    String lowerCase = target.name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    boolean contains = ((Set) savedNames).contains(lowerCase);
                    MutableState composeState = state;
                    if (contains) {
                        // Two groups open here, so two endReplaceGroup() calls close them before break. The
                        // other branch does the same.
                        composer.startReplaceGroup(1281662690);
                        // The close handler is remembered with no keys, so it is built once for
                        // this slot and keeps the state captured at that time.
                        composer.startReplaceGroup(-1759770064);
                        Object value = composer.rememberedValue();
                        if (value == Composer.Companion.getEmpty()) {
                            composer.updateRememberedValue(value = new ResetStateAction(composeState, 7));
                        }
                        Function0 action = (Function0) value;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, CallIconKeys.closeLabel, composer, 805306374, 510);
                        composer.endReplaceGroup();
                        break;
                    } else {
                        // Each branch uses its own outer group key, so switching between saved and
                        // unsaved makes the composer drop the other branch's remembered handler
                        // instead of reusing it.
                        composer.startReplaceGroup(1281542255);
                        composer.startReplaceGroup(-1759773956);
                        CoroutineScope scope = this.scope;
                        boolean changed = composer.changedInstance(scope) | composer.changed(target);
                        Object value2 = composer.rememberedValue();
                        if (changed || value2 == Composer.Companion.getEmpty()) {
                            AppDatabase database = this.database;
                            // This four-argument constructor fixes ClearAndRunEffect to kind 1,
                            // which clears the state and then launches SaveItemTask.
                            composer.updateRememberedValue(value2 = new ClearAndRunEffect(target, composeState, scope, database));
                        }
                        Function0 action2 = (Function0) value2;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, CallIconKeys.saveContactLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1759752234);
                    // Keyed on state, the summary and the scope instance, with every check run on
                    // each pass. query and database are read only when a new SubmitAction is
                    // built.
                    boolean num = composer2.changed(state) | composer2.changed(savedNames);
                    CoroutineScope scope2 = scope;
                    boolean changedInstance = num | composer2.changedInstance(scope2);
                    Object value3 = composer2.rememberedValue();
                    if (changedInstance || value3 == Composer.Companion.getEmpty()) {
                        // The casts rely on the second constructor having stored a MutableState in
                        // query and a ContactSummary in savedNames.
                        composer2.updateRememberedValue(value3 = new SubmitAction(state, (MutableState) query, database, (CoroutineScope) scope2, (ContactSummary) savedNames));
                    }
                    Function0 action3 = (Function0) value3;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null, CallIconKeys.saveLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
