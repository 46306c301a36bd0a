// Stand-in for compose-ui's factory of the input-method manager wrapper (z.t_2) for a view.
package z;

public final class y_2 {
    public static final x_2 a = x_2.l;
}
