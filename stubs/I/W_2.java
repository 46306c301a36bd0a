// Compose runtime singletons merged into one type: its instances are the structural equality policy (i) and the
// Empty sentinel (I.l_2.a, a core.RuntimeSingletons).
package I;

public class W_2 {
    /** The structural equality policy: mutable states made with it hand on to the runtime's structuralEqualityPolicy(). */
    public static final W_2 i = new W_2();
}
