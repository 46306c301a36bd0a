package app.call.ui2;

import com.alranix.app.data.AppDatabase;

import model.ContactRecord;

/**
 * Clears the dialog, then launches one task in scope: variant 0 upserts the record, any other
 * value deletes it.
 */
public final class ResetDataAction implements P1.a_2 {
    public final int variant;
    public final e2.c_2 scope;
    public final I.c0_2 dialogState;
    public final AppDatabase database;
    public final ContactRecord record;

    public ResetDataAction(int i, I.c0_2 dialogState, AppDatabase db, e2.c_2 scope, ContactRecord record) {
        this.variant = i;
        this.scope = scope;
        this.dialogState = dialogState;
        this.database = db;
        this.record = record;
    }

    @Override
    public final Object a() {
        I.c0_2 dialog = this.dialogState;
        ContactRecord c = this.record;
        AppDatabase db = this.database;
        e2.c_2 scope = this.scope;
        switch (this.variant) {
            case 0:
                // In both branches the dialog is cleared before the task is launched.
                dialog.setValue(null);
                UpsertEntryTask task = new UpsertEntryTask(db, c, null);
                Z1.y_2.s(scope, null, null, task, 3);
                return kotlin.Unit.INSTANCE;
            default:
                dialog.setValue(null);
                DeleteEntryTask task2 = new DeleteEntryTask(db, c, null);
                Z1.y_2.s(scope, null, null, task2, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
