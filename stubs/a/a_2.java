// Stand-in for an R8-merged bag of library statics: kotlin.ResultKt (C = throwOnFailure, createFailure
// and m = createFailure), kotlin.collections.CollectionsKt (listOf, j = build) and
// ContextCompat.checkSelfPermission (k).
package a;

import android.content.Context;
import android.os.Process;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List j(List builder) {
        return CollectionsKt.build(builder);
    }

    public static int k(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
