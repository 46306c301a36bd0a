// Stand-in for foundation's FocusInteraction: focus gained (Focus) and lost (Unfocus).
package androidx.compose.foundation.interaction;

public final class FocusInteraction {
    public static final class Focus implements Interaction {
    }

    public static final class Unfocus implements Interaction {
    }
}
