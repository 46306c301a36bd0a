// Stand-in for foundation's FocusInteraction.Unfocus, focus lost.
package q;

public final class e_2 implements i_2 {
}
