// Stand-in for an R8-merged bag of library statics: ContextCompat.checkSelfPermission (checkPermission),
// kotlin.ResultKt.createFailure (failure) and kotlin.comparisons.ComparisonsKt.compareValues (compareInts).
package a;

import android.content.Context;
import android.os.Process;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;

public final class CallIcons {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int compareInts(int first, int second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
