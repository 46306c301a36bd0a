// Stand-in for kotlinx.coroutines.Dispatchers: a = the Default dispatcher.
package Z1;

public final class F_2 {
    public static final g2.e_2 a = new g2.e_2();
}
