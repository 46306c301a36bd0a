// Stand-in for kotlin.jvm.functions.Function2 with invoke renamed g().
package P1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
