// Stand-in for compose-ui's SemanticsProperties: the keys set by the toggle nodes.
package androidx.compose.ui.semantics;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey InvisibleToUser = new SemanticsPropertyKey("InvisibleToUser");
    public static final SemanticsPropertyKey ToggleableState = new SemanticsPropertyKey("ToggleableState");
    public static final SemanticsPropertyKey Toggled = new SemanticsPropertyKey("Toggled");
}
