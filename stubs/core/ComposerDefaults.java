// Readable holder of the Empty sentinel; the same object as I.l_2.a.
package core;

public final class ComposerDefaults {
    public static final RuntimeSingletons EMPTY = new RuntimeSingletons();
}
