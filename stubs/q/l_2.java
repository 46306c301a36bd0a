// Stand-in for foundation's PressInteraction.Cancel, a press that was cancelled.
package q;

public final class l_2 implements i_2 {
}
