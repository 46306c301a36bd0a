// Readable name of I.W_2: the runtime singletons (Empty sentinel, structural equality policy).
package core;

public final class RuntimeSingletons extends I.W_2 {
    public static final I.W_2 structuralEqualityPolicy = I.W_2.i;
}
