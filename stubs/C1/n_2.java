// Stand-in for kotlin.collections.CollectionsKt.toMutableList(collection).
package C1;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static ArrayList e0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
