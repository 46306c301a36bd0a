package app.call.ui2;

import com.alranix.app.AppContainer;
import com.alranix.app.data.AppDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.data.ContactSummary;
import androidx.compose.runtime.MutableState;

/**
 * Tap on a saved contact (kind 0, the only kind built): hands onCall the lookup-and-call action, so
 * the call starts once the microphone is allowed. A failed lookup writes its message into state.
 */
public final class ContactRowClickAction implements Function0 {
    public final ContactSummary summary;
    public final Function1 onCall;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final AppDatabase database;
    public final MutableState state;
    public final int kind;

    public ContactRowClickAction(ContactSummary summary, Function1 onCall, CoroutineScope scope, AppContainer container, AppDatabase database, MutableState state, int kind) {
        this.summary = summary;
        this.onCall = onCall;
        this.scope = scope;
        this.container = container;
        this.database = database;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onCall.invoke(new SubmitAction((CoroutineScope) this.scope, this.summary, this.container, this.database, this.state));
        return Unit.INSTANCE;
    }
}
