// Stand-in for kotlin.jvm.functions.Function0 with invoke renamed run().
package P1;

import kotlin.jvm.functions.Function0;

public interface Job extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
