// Stand-in for compose-ui's default text-input callbacks (edit commands, IME action): both do nothing.
package z;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class a_2 extends Lambda implements Function1 {
    public static final a_2 g = new a_2();
    public static final a_2 h = new a_2();

    private a_2() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
