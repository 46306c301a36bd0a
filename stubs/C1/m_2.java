// Stand-in for kotlin.collections.ArraysKt.copyOfRange(array, from, to), arguments reordered.
package C1;

import kotlin.collections.ArraysKt;

public final class m_2 {
    public static byte[] V(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
