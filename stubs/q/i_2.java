// Stand-in for foundation's Interaction, an event of a MutableInteractionSource.
package q;

public interface i_2 {
}
