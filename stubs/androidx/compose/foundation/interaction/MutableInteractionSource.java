// Stand-in for foundation's MutableInteractionSource, which a clickable node reports its presses to; interactions are
// not recorded.
package androidx.compose.foundation.interaction;

public interface MutableInteractionSource {
}
