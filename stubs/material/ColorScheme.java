// Stand-in for material3's ColorScheme under the invented name whose field primary the Java code reads; the one
// concrete class of F.X_2, so every colour scheme answers to both names.
package material;

public final class ColorScheme extends F.X_2 {
    public final long primary;

    public ColorScheme(long primary, long onSurface, long onSurfaceVariant, long error, long surfaceContainerHighest) {
        super(primary, onSurface, onSurfaceVariant, error, surfaceContainerHighest);
        this.primary = primary;
    }
}
