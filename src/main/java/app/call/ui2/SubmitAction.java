/*
 * Holds three unrelated click behaviours, chosen by which constructor ran. The generic fields hold
 * different types in each case, so invoke casts them according to the variant. Variant 0 launches
 * a ContactSummaryTask. Variant 1 trims the text entered in the state, falls back to the summary's
 * searchText when that leaves it empty, clears the error state and launches a SaveNameTask.
 * Variant 2 passes a ContactRemoveEffect to a callback when a contact is present. Otherwise it
 * sets an error message when the entered ID is shorter than nine characters. The coroutine work
 * runs in the stored scope and is not awaited.
 */
package app.call.ui2;

import com.alranix.app.data.AppDatabase;

import model.Contact;
import app.data.ContactSummary;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
    /**
     * This holds a CoroutineScope for variants 0 and 1 and a Function1 callback for variant 2.
     */
    public final Object receiver;
    // Selects which constructor built this action and so what invoke() does
    public final int variant;
    public final Object subject;
    public final Object channel;
    public final MutableState state;
    public final Object output;

    /**
     * Variant 0 holds the scope, the summary, the AppContainer, the database and a state, all of
     * which are handed to ContactSummaryTask.
     */
    public SubmitAction(CoroutineScope cs, ContactSummary r, com.alranix.app.AppContainer t, AppDatabase db, MutableState state) {
        this.variant = 0;
        this.receiver = cs;
        this.subject = r;
        this.channel = t;
        this.output = db;
        this.state = state;
    }

    /**
     * Variant 1 stores the input text state in state and the error state in channel.
     */
    public SubmitAction(MutableState input, MutableState err, AppDatabase db, CoroutineScope cs, ContactSummary in) {
        this.variant = 1;
        this.receiver = cs;
        this.state = input;
        this.subject = in;
        this.channel = err;
        this.output = db;
    }

    /**
     * Variant 2 stores the contact state in state, the ID text state in subject and the
     * error-message state in output.
     */
    public SubmitAction(Function1 onResult, MutableState target, com.alranix.app.AppContainer t, MutableState onSuccess, MutableState err) {
        this.variant = 2;
        this.receiver = onResult;
        this.state = target;
        this.channel = t;
        this.subject = onSuccess;
        this.output = err;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContactSummaryTask task = new ContactSummaryTask((ContactSummary) this.subject, (com.alranix.app.AppContainer) this.channel, (AppDatabase) this.output, this.state, null);
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;
            case 1:
                // Surrounding whitespace is removed, so "  Bob " becomes "Bob", while "   "
                // becomes empty and falls through to searchText.
                String input = StringsKt.trim((String) this.state.getValue()).toString();
                if (input.length() == 0) {
                    input = ((ContactSummary) this.subject).searchText;
                }
                ((MutableState) this.channel).setValue(null);
                SaveNameTask saveTask = new SaveNameTask((AppDatabase) this.output, (ContactSummary) this.subject, input, null);
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveTask);
                break;
            default:
                Contact contact = (Contact) this.state.getValue();
                // When a contact is present, the callback receives the removal effect. When none
                // is present, an ID text such as "12345" with fewer than 9 characters sets the
                // error message, while 9 or more characters do nothing.
                if (contact != null) {
                    ContactRemoveEffect request = new ContactRemoveEffect((com.alranix.app.AppContainer) this.channel, contact, 1);
                    ((Function1) this.receiver).invoke(request);
                } else if (((String) ((MutableState) this.subject).getValue()).length() < 9) {
                    ((MutableState) this.output).setValue("Enter all 9 digits of the NOVALINK ID");
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
