/*
 * Draws one of two text buttons for a contact record and wires its click to a stored action. A
 * variant of 0 shows the saveContactLabel content, and any other variant shows
 * deleteFromHistoryLabel. The click handler is a ResetDataAction with the same variant and the
 * same dialog state, database, scope and record. It is kept in the composer's remembered slot, so
 * later passes reuse it. It is rebuilt only when the scope instance or the record changes, or when
 * the slot is still empty.
 */
package app.call.ui2;


import com.alranix.app.data.AppDatabase;

import model.ContactRecord;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ActionButtonContent implements Function2 {
    /**
     * A value of 0 selects the save button; every other value selects the delete-from-history
     * button.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final ContactRecord record;
    public final MutableState dialogState;
    public final AppDatabase database;

    public ActionButtonContent(int variant, MutableState dialogState, AppDatabase db, CoroutineScope scope, ContactRecord record) {
        this.variant = variant;
        this.scope = scope;
        this.record = record;
        this.dialogState = dialogState;
        this.database = db;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This is the changed bitmask the composer passes in, and only its low two bits are read.
        int flags = ((Number) changed).intValue();
        AppDatabase db = this.database;
        MutableState dialog = this.dialogState;
        ContactRecord c = this.record;
        CoroutineScope scope = this.scope;
        switch (this.variant) {
            case 0:
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs.
                if ((flags & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The two branches open groups with different keys, so each branch has its own
                    // remembered slot.
                    composer.startReplaceGroup(-328306948);
                    boolean shouldAdd = composer.changedInstance(scope);
                    // Using | rather than || makes both composer.changedInstance(scope) and composer.changed(c) run on
                    // every pass.
                    boolean eof = composer.changed(c) | shouldAdd;
                    Object jobAtBottom = composer.rememberedValue();
                    // A new action replaces the stored one when either check is true or the stored
                    // slot is empty.
                    if (eof || jobAtBottom == Composer.Companion.getEmpty()) {
                        ResetDataAction resetJob = new ResetDataAction(0, dialog, db, scope, c);
                        composer.updateRememberedValue(jobAtBottom = resetJob);
                    }
                    // Each branch's startReplaceGroup call is matched by this endReplaceGroup() before the button call.
                    composer.endReplaceGroup();
                    // The cast holds because the slot holds either the ResetDataAction just built
                    // or one stored at this group on an earlier pass.
                    Function0 data = (Function0) jobAtBottom;
                    // The 0x1FE mask marks the eight arguments after onClick as defaulted, so
                    // TextButton uses its own defaults in place of the nulls and false given here.
                    ButtonKt.TextButton(data, null, false, null, null, null, null, null, null, DialogComposables.saveContactLabel, composer, 0x30000000, 0x1FE);
                }
                break;
            default:
                // This repeats case 0 with its own group key, a variant 1 action and the delete
                // label.
                if ((flags & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-328289578);
                    boolean shouldAdd = composer.changedInstance(scope);
                    boolean eof = composer.changed(c) | shouldAdd;
                    Object jobAtBottom = composer.rememberedValue();
                    if (eof || jobAtBottom == Composer.Companion.getEmpty()) {
                        ResetDataAction resetJob = new ResetDataAction(1, dialog, db, scope, c);
                        composer.updateRememberedValue(jobAtBottom = resetJob);
                    }
                    composer.endReplaceGroup();
                    Function0 data = (Function0) jobAtBottom;
                    ButtonKt.TextButton(data, null, false, null, null, null, null, null, null, DialogComposables.deleteFromHistoryLabel, composer, 0x30000000, 0x1FE);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
