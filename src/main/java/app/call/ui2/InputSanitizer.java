/*
 * Text-field change handlers that clean incoming text and store the result in one MutableState.
 * The kind chooses the rule: a character filter with a length cap, plain length caps, or trimming.
 * A null argument throws from the Kotlin null check before the state is touched.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * Each kind writes the processed input into state. The kinds differ only in the filtering and in
 * the number of characters kept.
 */
public final class InputSanitizer implements Function1 {
    public final int kind;
    public final MutableState state;

    public InputSanitizer(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                StringBuilder sb = new StringBuilder();
                int length = v.length();
                // The loop walks UTF-16 chars, so each half of a surrogate pair fails
                // isLetterOrDigit and characters outside the basic plane are dropped. For example,
                // "a b.c!" becomes "ab.c".
                for (int i = 0; i < length; i++) {
                    char charAt = v.charAt(i);
                    if (Character.isLetterOrDigit(charAt) || charAt == '_' || charAt == '.') {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // take returns the whole string when it is shorter than the limit. Because the
                // filter runs first, the 20-character cap applies to the filtered text.
                this.state.setValue(StringsKt.take(sb2, 20));
                break;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 1 and 2 apply the same 128-character cap. Limits count UTF-16 chars, not
                // visible characters.
                this.state.setValue(StringsKt.take(it, 128));
                break;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(StringsKt.take(it2, 128));
                break;
            case 3:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Unlike the other kinds, this one passes no number and stores the toString of
                // the trimmed text.
                this.state.setValue(StringsKt.trim(it3).toString());
                break;
            case 4:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Keeps at most 32 characters, so a 50-character input keeps its first 32.
                this.state.setValue(StringsKt.take(it4, 32));
                break;
            default:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Every kind above 4 keeps at most 40 characters.
                this.state.setValue(StringsKt.take(it5, 40));
                break;
        }
        return unit;
    }
}
