// Stand-in for foundation's Interaction, an event of a MutableInteractionSource.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
