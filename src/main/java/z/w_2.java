package z;

import A0.I_2;
import A0.K_2;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one CursorAnchorInfo from this object's fields and sends it to the input method for the
 * view held by b.
 */
public final class w_2 {
    public final c_2 a;
    public final t_2 b;
    public final Object c = new Object();
    public a0.d_2 n;
    public boolean h;
    public boolean f;
    public a0.d_2 m;
    public G0.t_2 l;
    public G0.A_2 j;
    public I_2 k;
    public boolean g;
    public boolean i;
    public final float[] p = b0.C.a();
    public final Matrix q = new Matrix();
    public final CursorAnchorInfo.Builder o = new CursorAnchorInfo.Builder();
    public boolean e;
    public boolean d;

    public w_2(c_2 sc, t_2 vh) {
        this.a = sc;
        this.b = vh;
    }

    /**
     * Does nothing unless the input method is active for the view and j, l, k, m and n are all
     * set; e stays unchanged on those early returns.
     */
    public final void a() {
        t_2 vh = this.b;
        InputMethodManager imm = vh.r();
        View view = (View) vh.e;
        if (!imm.isActive(view) || this.j == null)
            return;
        if (this.l == null || this.k == null ||
                this.m == null || this.n == null)
            return;

        float[] transform = this.p;
        b0.C.d(transform);

        c_2 sc = this.a;
        p0.p_2 coords = (p0.p_2) sc.l.t.getValue();
        if (coords != null) {
            // The coords transform is applied only when q() returns true.
            if (!coords.q())
                coords = null;
            if (coords != null)
                coords.u(transform);
        }
        // Матрица текущей прямоугольной области поля ввода
        a0.d_2 vb = this.n;
        Intrinsics.checkNotNull(vb);
        b0.C.h(transform, -vb.a_3, -vb.b, 0.0F);

        Matrix matrix = this.q;
        b0.I_2.u(matrix, transform);

        G0.A_2 tfv = this.j;
        Intrinsics.checkNotNull(tfv);
        G0.t_2 tr = this.l;
        Intrinsics.checkNotNull(tr);
        I_2 tl = this.k;
        Intrinsics.checkNotNull(tl);
        a0.d_2 cr = this.m;
        Intrinsics.checkNotNull(cr);
        a0.d_2 vbb = this.n;
        Intrinsics.checkNotNull(vbb);

        boolean showInsMarker = this.f;
        boolean showCompBounds = this.g;
        boolean includeCharBounds = this.h;
        boolean includeVisibility = this.i;

        CursorAnchorInfo.Builder builder = this.o;
        // builder, q and p are reused on every call, so reset() must come first to drop data from
        // the previous call.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = tfv.b;
        int selStart = K_2.e(selection);
        int selEnd = K_2.d(selection);
        builder.setSelectionRange(selStart, selEnd);
        L0.h_2 insertionMarkerDirection = L0.h_2.Rtl;

        if (showInsMarker && selStart >= 0) {
            int offset = tr.e(selStart);
            a0.d_2 bb = tl.c(offset);
            // The high 32 bits of tl.c give the upper bound used with the marker x.
            float f = (int) (tl.c >> 32);
            float left = q2.l_2.u(bb.a_3, 0.0F, f);
            boolean t = m0.d_2.i(cr, left, bb.b);
            boolean b = m0.d_2.i(cr, left, bb.d);

            boolean isRtl = (tl.a(offset) == insertionMarkerDirection);
            // Flags follow CursorAnchorInfo: 1 if either check on cr holds, 2 if either fails, 4
            // for right-to-left; a marker whose top passes and bottom fails gets 3.
            int f2 = t || b ? 1 : 0;
            f2 |= !t | !b ? 2 : 0;
            f2 |= isRtl ? 4 : 0;
            // bb.d is passed as both baseline and bottom.
            builder.setInsertionMarkerLocation(left, bb.b, bb.d, bb.d, f2);
        }

        if (showCompBounds) {
            K_2 comp = tfv.c;
            int compStart = comp != null ? K_2.e(comp.a) : -1;
            int compEnd = comp != null ? K_2.d(comp.a) : -1;

            if (compStart >= 0 && compStart < compEnd) {
                CharSequence compositionText = tfv.a.a.subSequence(compStart, compEnd);
                builder.setComposingText(compStart, compositionText);
                int start = tr.e(compStart);
                int end = tr.e(compEnd);
                // Four floats per character, indexed by layout offset; with start 10 and end 13
                // the array holds 12 floats and offset 12 begins at index 8.
                float[] bounds = new float[(end - start) * 4];
                long range = q2.l_2.e(start, end);
                tl.b.a(range, bounds);

                while (compStart < compEnd) {
                    int offset = tr.e(compStart);
                    int i = (offset - start) * 4;
                    float l = bounds[i];
                    float t = bounds[i + 1];
                    float r = bounds[i + 2];
                    float b = bounds[i + 3];

                    // 1 when the box and cr overlap with non-zero area, 2 when either corner fails
                    // the check on cr.
                    int f2 = !(cr.c <= l || r <= cr.a_3 || cr.d <= t || b <= cr.b)
                            ? 1 : 0;
                    f2 |= !m0.d_2.i(cr, l, t) || !m0.d_2.i(cr, r, b)
                            ? 2 : 0;
                    f2 |= tl.a(offset) == insertionMarkerDirection
                            ? 4 : 0;
                    // Reported at the text offset compStart, while its bounds were looked up by
                    // the mapped layout offset.
                    builder.addCharacterBounds(compStart, l, t, r, b, f2);
                    compStart++;
                }
            }
        }
        // Each helper runs only at or above the API level checked before it.
        if (Build.VERSION.SDK_INT >= 33 && includeCharBounds)
            j_2.a(builder, vbb);
        if (Build.VERSION.SDK_INT >= 34 && includeVisibility)
            k_2.a(builder, tl, cr);
        CursorAnchorInfo res = builder.build();
        imm = vh.r();
        imm.updateCursorAnchorInfo(view, res);
        this.e = false;
    }
}
