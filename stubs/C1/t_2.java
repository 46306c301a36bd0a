// Stand-in for kotlin.collections.CollectionsKt.addAll(collection, elements).
package C1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static boolean O(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
