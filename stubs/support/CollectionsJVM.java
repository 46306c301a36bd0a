// Stand-in for kotlin.ResultKt.createFailure and kotlin.collections.CollectionsKt.listOf(element).
package support;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class CollectionsJVM {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
