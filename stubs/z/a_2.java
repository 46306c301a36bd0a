// Stand-in for compose-ui's default text-input callbacks (edit commands, IME action): both do nothing.
package z;

public final class a_2 extends Q1.j_2 implements P1.c_2 {
    public static final a_2 g = new a_2();
    public static final a_2 h = new a_2();

    private a_2() {
        super(1);
    }

    @Override
    public Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
