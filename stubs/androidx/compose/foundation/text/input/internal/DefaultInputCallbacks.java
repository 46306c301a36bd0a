// Stand-in for compose-ui's default text-input callbacks (edit commands, IME action): both do nothing.
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DefaultInputCallbacks extends Lambda implements Function1 {
    public static final DefaultInputCallbacks onEditCommand = new DefaultInputCallbacks();
    public static final DefaultInputCallbacks onImeActionPerformed = new DefaultInputCallbacks();

    private DefaultInputCallbacks() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
