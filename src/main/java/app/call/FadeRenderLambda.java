package app.call;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one u3.b call so that invoke can repeat it with the composer it receives.
 * Eight parameters share the type Q.a_2, so swapping two of them would still compile.
 */
public final class FadeRenderLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Q.a_2 background;
    public final Q.a_2 border;
    public final Q.a_2 focusedColor;
    public final Q.a_2 unfocusedColor;
    public final Q.a_2 disabledColor;
    public final Q.a_2 errorColor;
    public final boolean enabled;
    public final float alpha;
    public final Q.a_2 leadingColor;
    public final Q.a_2 trailingColor;
    public final r.N_2 textStyle;
    public final int flags;
    public final int extraFlags;

    public FadeRenderLambda(
        Function2 content, Q.a_2 background, Q.a_2 border,
        Q.a_2 focusedColor, Q.a_2 unfocusedColor,
        Q.a_2 disabledColor, Q.a_2 errorColor,
        boolean enabled, float alpha,
        Q.a_2 leadingColor, Q.a_2 trailingColor,
        r.N_2 textStyle, int flags, int extraFlags) {
        super(2);
        this.content = content;
        this.background = background;
        this.border = border;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.enabled = enabled;
        this.alpha = alpha;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.textStyle = textStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        I.p_2 composer = (I.p_2) input;
        ((Number) changed).intValue();
        // flags gets its low bit forced on. extraFlags goes to I.d_2.V unchanged.
        int changedBits = I.d_2.V(flags | 1);
        int extraBits = I.d_2.V(extraFlags);
        Q.a_2 leadingColor = this.leadingColor;
        // The argument order must match u3.b exactly, with the composer followed by both flag
        // words.
        u3.b(content, background, border, focusedColor, unfocusedColor, disabledColor, errorColor, enabled, alpha, leadingColor, trailingColor, textStyle, composer, changedBits, extraBits);
        return kotlin.Unit.INSTANCE;
    }
}
