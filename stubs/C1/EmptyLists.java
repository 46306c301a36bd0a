// Stand-in for kotlin.collections.EmptyList: the shared empty list.
package C1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
}
