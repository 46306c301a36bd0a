// Stand-in for a merged compose-ui lambda; kind 11 makes the plain BaseInputConnection of a LegacyTextInputMethodRequest's view.
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.BaseInputConnection;
import kotlin.jvm.functions.Function0;

public final class BaseInputConnectionInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public BaseInputConnectionInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new BaseInputConnection(((LegacyTextInputMethodRequest) target).view, false);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
