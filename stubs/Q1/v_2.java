// Stand-in for kotlin.jvm.internal.ReflectionFactory.renderLambdaToString.
package Q1;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class v_2 {
    public static String a(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
