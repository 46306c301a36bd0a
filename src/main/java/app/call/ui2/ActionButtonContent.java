package app.call.ui2;

import F.L0_2;

import com.alranix.app.data.AppDatabase;

import model.ContactRecord;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Emits one button whose click runs a cached ResetDataAction: variant 0 upserts with
 * cancelContent, any other value deletes with warningContent.
 */
public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final CoroutineScope scope;
    public final ContactRecord record;
    public final androidx.compose.runtime.MutableState dialogState;
    public final AppDatabase database;

    public ActionButtonContent(int i, androidx.compose.runtime.MutableState dialogState, AppDatabase db, CoroutineScope scope, ContactRecord record) {
        this.variant = i;
        this.scope = scope;
        this.record = record;
        this.dialogState = dialogState;
        this.database = db;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        int flags = ((Number) changed).intValue();
        AppDatabase db = this.database;
        androidx.compose.runtime.MutableState dialog = this.dialogState;
        ContactRecord c = this.record;
        CoroutineScope scope = this.scope;
        switch (this.variant) {
            case 0:
                // When the low two bits of changed equal 2 and composer.x() is true, only
                // composer.L() runs.
                if ((flags & 0x3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-328306948);
                    boolean shouldAdd = composer
                            .h(scope);
                    // Using | rather than || makes both composer.h(scope) and composer.f(c) run on
                    // every pass.
                    boolean eof = composer
                            .f(c) | shouldAdd;
                    Object jobAtBottom = composer.G();
                    // A new action replaces the stored one when either check is true or the stored
                    // value is I.l_2.a.
                    if (eof || jobAtBottom == I.l_2.a) {
                        ResetDataAction resetJob = new ResetDataAction(0, dialog, db, scope, c);
                        composer.a0(jobAtBottom = resetJob);
                    }
                    // Each branch's Q call is matched by this p(false) before the button call.
                    composer.p(false);
                    Function0 data = (Function0) jobAtBottom;
                    L0_2.i(data, null, false, null, null, null, null, null, null, DialogComposables.cancelContent, composer, 0x30000000, 0x1FE);
                }
                break;
            default:
                if ((flags & 0x3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-328289578);
                    boolean shouldAdd = composer
                            .h(scope);
                    boolean eof = composer.f(c) | shouldAdd;
                    Object jobAtBottom = composer.G();
                    if (eof || jobAtBottom == I.l_2.a) {
                        ResetDataAction resetJob = new ResetDataAction(1, dialog, db, scope, c);
                        composer.a0(jobAtBottom = resetJob);
                    }
                    composer.p(false);
                    Function0 data = (Function0) jobAtBottom;
                    L0_2.i(data, null, false, null, null, null, null, null, null, DialogComposables.warningContent, composer, 0x30000000, 0x1FE);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
