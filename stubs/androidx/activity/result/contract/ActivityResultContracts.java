// Stand-in for androidx's ActivityResultContracts: request several permissions (String[] -> Map<String, Boolean>),
// request one permission (String -> Boolean), start an activity for a result (Intent ->
// android.app.Instrumentation.ActivityResult).
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class RequestMultiplePermissions extends ActivityResultContract {
        public RequestMultiplePermissions() {
            super(0);
        }
    }

    public static final class RequestPermission extends ActivityResultContract {
        public RequestPermission() {
            super(1);
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract {
        public StartActivityForResult() {
            super(2);
        }
    }
}
