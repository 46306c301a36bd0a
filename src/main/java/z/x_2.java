package z;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class x_2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose invoke builds a t_2 from a View; the other arguments describe that
     * constructor.
     */
    public static final x_2 l = new x_2(1, t_2.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        return new t_2(view);
    }

    public x_2(int count, Class type, String name, String descriptor, int flags) {
        super(count, type, name, descriptor, flags);
    }
}
