// Stand-in for foundation's FocusInteraction.Focus, focus gained.
package q;

public final class d_2 implements i_2 {
}
