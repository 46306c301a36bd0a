// Stand-in for androidx's ActivityResultContract: which request a launcher makes (see ActivityResultContracts). The
// launcher, ActivityResultLauncher, does the work.
package androidx.activity.result.contract;

public class ActivityResultContract {
    /** 0 = request several permissions, 1 = request one permission, 2 = start an activity for a result. */
    public final int kind;

    ActivityResultContract(int kind) {
        this.kind = kind;
    }
}
