// Stand-in for foundation's PressInteraction.Release, a press that ended.
package q;

public final class n_2 implements i_2 {
}
