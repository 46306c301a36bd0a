// Stand-in for kotlin.jvm.internal.FunctionBase with getArity renamed b().
package Q1;

import kotlin.jvm.internal.FunctionBase;

public interface f_2 extends FunctionBase {
    int b();

    @Override
    default int getArity() {
        return b();
    }
}
