// Holder of the Empty sentinel that I.p_2.G() returns where the runtime's slot holds Composer.Empty.
package I;

public final class l_2 {
    public static final W_2 a = core.ComposerDefaults.EMPTY;
}
