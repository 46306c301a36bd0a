package app.util;

import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlinx.coroutines.Job;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void onCancel() {
        // kind 0 cancels the B_2 target; every other kind treats target as TextFieldSelectionManager.
        switch (kind) {
            case 0:
                ((Job) target).cancel(null);
                return;
            default:
                TextFieldSelectionManager holder = (TextFieldSelectionManager) target;
                if (holder != null) {
                    LegacyTextFieldState photoDrag = holder.state;
                    if (photoDrag != null) {
                        photoDrag.setDeletionPreviewHighlightRange(TextRange.Zero);
                    }
                    // holder.d is read again after e(), so f() reaches whatever it holds then and
                    // is skipped if it became null.
                    LegacyTextFieldState latestDrag = holder.state;
                    if (latestDrag != null) {
                        latestDrag.setSelectionPreviewHighlightRange(TextRange.Zero);
                    }
                }
        }
    }
}
