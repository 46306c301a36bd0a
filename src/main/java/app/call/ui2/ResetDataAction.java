/*
 * Click handler that ActionButtonContent builds and remembers. It first sets dialogState to null.
 * Then it launches a coroutine in the stored scope that runs an UpsertEntryTask for variant 0, or
 * a DeleteEntryTask for any other variant, each given the database and the record. invoke returns
 * at once without waiting for the task.
 */
package app.call.ui2;

import com.alranix.app.data.AppDatabase;

import model.ContactRecord;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class ResetDataAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final AppDatabase database;
    public final ContactRecord record;

    public ResetDataAction(int variant, MutableState dialogState, AppDatabase db, CoroutineScope scope, ContactRecord record) {
        this.variant = variant;
        this.scope = scope;
        this.dialogState = dialogState;
        this.database = db;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        MutableState dialog = this.dialogState;
        ContactRecord c = this.record;
        AppDatabase db = this.database;
        CoroutineScope scope = this.scope;
        switch (this.variant) {
            case 0:
                // The state is cleared on the calling thread before the launch, so the change
                // happens even if the task later fails.
                dialog.setValue(null);
                UpsertEntryTask task = new UpsertEntryTask(db, c, null);
                // The Job returned by launch is discarded, so nothing here can cancel the task or
                // see its result.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return kotlin.Unit.INSTANCE;
            default:
                dialog.setValue(null);
                DeleteEntryTask task2 = new DeleteEntryTask(db, c, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
