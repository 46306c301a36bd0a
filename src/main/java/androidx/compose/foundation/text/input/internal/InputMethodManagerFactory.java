/*
 * A Kotlin function reference to the InputMethodManagerImpl constructor, so code that needs a
 * View-to-manager function can pass the shared INSTANCE instead of a new lambda.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InputMethodManagerFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose invoke builds an InputMethodManagerImpl from a View; the other arguments describe that
     * constructor.
     */
    public static final InputMethodManagerFactory INSTANCE = new InputMethodManagerFactory(1, InputMethodManagerImpl.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException when the argument is not a View.
        View view = (View) value;
        // Each call builds a fresh manager; nothing is cached.
        return new InputMethodManagerImpl(view);
    }

    public InputMethodManagerFactory(int count, Class type, String name, String descriptor, int flags) {
        super(count, type, name, descriptor, flags);
    }
}
