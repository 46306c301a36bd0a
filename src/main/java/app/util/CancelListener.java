package app.util;

import A0.K_2;

import B.Z_2;

import kotlinx.coroutines.Job;

import android.os.CancellationSignal;

import x.S_2;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void onCancel() {
        // kind 0 cancels the B_2 target; every other kind treats target as Z_2.
        switch (kind) {
            case 0:
                ((Job) target).cancel(null);
                return;
            default:
                Z_2 holder = (Z_2) target;
                if (holder != null) {
                    S_2 photoDrag = holder.d;
                    if (photoDrag != null) {
                        photoDrag.e(K_2.b);
                    }
                    // holder.d is read again after e(), so f() reaches whatever it holds then and
                    // is skipped if it became null.
                    S_2 latestDrag = holder.d;
                    if (latestDrag != null) {
                        latestDrag.f(K_2.b);
                    }
                }
        }
    }
}
