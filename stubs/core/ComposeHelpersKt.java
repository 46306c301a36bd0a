// Readable names of Compose runtime statics (the same work as I.d_2).
package core;

public final class ComposeHelpersKt {
    public static int updateChangedFlags(int flags) {
        return I.d_2.V(flags);
    }

    public static core.MutableStateView mutableStateOf(Object value, I.W_2 policy) {
        return I.d_2.K(value, policy);
    }
}
