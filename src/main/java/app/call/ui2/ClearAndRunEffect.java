/*
 * Bundles a click handler that first clears a shared MutableState to null and then carries out one
 * of three actions chosen by kind. It either hands a call action to a callback, or launches a save
 * or a delete task in a coroutine scope. The composable content classes build these instances and
 * remember them, so the same instance runs on each click until its keys change.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.alranix.app.data.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import model.Contact;
import app.data.ContactSummary;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Field meaning depends on kind: kind 0 holds a Function1, a MutableState and a Contact; kind 1 a scope,
 * a database and a Contact; other kinds a scope, a database and a ContactSummary. Mismatched types
 * fail with ClassCastException in invoke.
 */
public final class ClearAndRunEffect implements Function0 {
    public final Object scope;
    public final MutableState stateHolder;
    public final Object database;
    public final Object contact;
    public final int kind;

    /**
     * Stores its arguments unchanged. Kind 0 callers pass the callback as scope and the container
     * as database.
     */
    public ClearAndRunEffect(Object scope, MutableState stateHolder, Object database, Object contact, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.database = database;
        this.contact = contact;
    }

    /**
     * Fixes kind to 1, so the casts in the save branch of invoke match the types stored by this
     * constructor.
     */
    public ClearAndRunEffect(Contact contact, MutableState state, CoroutineScope scope, AppDatabase database) {
        this.kind = 1;
        this.contact = contact;
        this.stateHolder = state;
        this.scope = scope;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every branch sets stateHolder to null first. For kinds 1 and 2 this happens before the
        // launched task runs, so observers see the cleared state without waiting for the database
        // work.
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(null);
                // Kind 0 does not place the call itself. It wraps database and contact in a
                // ContactRemoveEffect and passes it to the callback held in scope, which decides
                // when to run it; running it places an internet call through the container's
                // CallManager.
                com.alranix.app.AppContainer state = (com.alranix.app.AppContainer) this.database;
                ((Function1) this.scope).invoke(new ContactRemoveEffect(state, (Contact) this.contact, 0));
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(null);
                // launch returns at once and its Job is discarded. SaveItemTask runs in the
                // scope's own context with the default start, so if the scope is already cancelled
                // the save does not run.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemTask((AppDatabase) this.database, (Contact) this.contact, null));
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(null);
                // Same launch pattern as kind 1, but with DeleteRecordTask and a ContactSummary,
                // so any kind other than 0 or 1 deletes.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecordTask((AppDatabase) this.database, (ContactSummary) this.contact, null));
                return Unit.INSTANCE;
        }
    }
}
