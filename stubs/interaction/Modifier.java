// Stand-in for foundation's MutableInteractionSource, which a clickable node reports its presses to.
package interaction;

public interface Modifier {
}
