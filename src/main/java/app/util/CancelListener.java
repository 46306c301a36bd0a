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
        // kind 0 cancels the Job target; every other kind treats target as TextFieldSelectionManager.
        switch (kind) {
            case 0:
                ((Job) target).cancel(null);
                return;
            default:
                TextFieldSelectionManager holder = (TextFieldSelectionManager) target;
                if (holder != null) {
                    LegacyTextFieldState state = holder.state;
                    if (state != null) {
                        state.setDeletionPreviewHighlightRange(TextRange.Zero);
                    }
                    // holder.state is read again after the first reset, so the second reaches whatever it holds then and
                    // is skipped if it became null.
                    LegacyTextFieldState latestState = holder.state;
                    if (latestState != null) {
                        latestState.setSelectionPreviewHighlightRange(TextRange.Zero);
                    }
                }
        }
    }
}
