// Stand-in for kotlin.jvm.internal.Reflection's factory field.
package Q1;

import kotlin.jvm.internal.ReflectionFactory;

public final class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
