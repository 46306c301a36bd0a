// Stand-in for the activity-result contracts (R8 merged them): 0 = request several permissions (String[] ->
// Map<String, Boolean>), 1 = request one permission (String -> Boolean), 2 = start an activity for a result
// (Intent -> android.app.Instrumentation.ActivityResult). The launcher e.h_2 does the work.
package f;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }
}
