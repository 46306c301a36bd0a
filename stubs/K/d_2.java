// Compose's MutableVector under its obfuscated name: content array d, size f, b = add, k = isEmpty, p = sortWith.
package K;

import java.util.Arrays;
import java.util.Comparator;

public final class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        d = content;
    }

    public boolean b(Object element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, f * 2));
        }
        d[f++] = element;
        return true;
    }

    public boolean k() {
        return f == 0;
    }

    public void p(Comparator comparator) {
        Arrays.sort(d, 0, f, comparator);
    }
}
