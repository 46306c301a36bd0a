// Stand-in for kotlin.jvm.functions.Function1 with invoke renamed h().
package P1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
