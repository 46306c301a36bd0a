// Stand-in for foundation's PressInteraction: a press that started (Press), ended (Release) or was cancelled (Cancel).
package androidx.compose.foundation.interaction;

public final class PressInteraction {
    public static final class Press implements Interaction {
    }

    public static final class Release implements Interaction {
    }

    public static final class Cancel implements Interaction {
    }
}
