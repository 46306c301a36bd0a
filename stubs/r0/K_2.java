// Stand-in for a merged compose-ui lambda; kind 11 makes the plain BaseInputConnection of a z.z_2 request's view.
package r0;

import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

public final class K_2 implements Function0 {
    public final int kind;
    public final Object target;

    public K_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new BaseInputConnection(((z.z_2) target).a, false);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
