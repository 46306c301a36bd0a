/*
 * Builds a CursorAnchorInfo from the stored text value, offset mapping, layout result and two
 * rectangles, and sends it to the input method through the view's InputMethodManager. Method a()
 * does all the work. It returns early unless the manager is active for the view and all five
 * inputs are set. Otherwise it composes a screen transform, the selection, an optional insertion
 * marker, optional per-character bounds of the composing region, and editor and line bounds on
 * newer API levels. Fields f, g, h and i pick which optional parts are added, and the builder and
 * both matrices are reused on every call.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.graphics.RectHelper;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.TextRangeKt;

public final class CursorAnchorInfoController {
    public final LegacyPlatformTextInputServiceAdapter a;
    public final InputMethodManagerImpl b;
    public final Object c = new Object();
    public Rect n;
    public boolean h;
    public boolean f;
    public Rect m;
    public OffsetMapping l;
    public TextFieldValue j;
    public TextLayoutResult k;
    public boolean g;
    public boolean i;
    /**
     * These three buffers are overwritten or reset at the start of each a() call, so none of their
     * contents carry over between updates.
     */
    public final float[] p = androidx.compose.ui.graphics.Matrix.create();
    public final Matrix q = new Matrix();
    public final CursorAnchorInfo.Builder o = new CursorAnchorInfo.Builder();
    public boolean e;
    public boolean d;

    public CursorAnchorInfoController(LegacyPlatformTextInputServiceAdapter sc, InputMethodManagerImpl vh) {
        this.a = sc;
        this.b = vh;
    }

    public final void a() {
        InputMethodManagerImpl vh = this.b;
        InputMethodManager imm = vh.getImm();
        View view = vh.view;
        // With no active connection for the view, or no text value, nothing is sent and e stays as
        // it was.
        if (!imm.isActive(view) || this.j == null)
            return;
        // All of l, k, m and n must be set. If any is null the method leaves without building
        // anything.
        if (this.l == null || this.k == null ||
                this.m == null || this.n == null)
            return;

        float[] transform = this.p;
        // Starts from identity. If the layout coordinates are missing or detached, the identity
        // stays and positions are reported untransformed.
        androidx.compose.ui.graphics.Matrix.reset(transform);

        LegacyPlatformTextInputServiceAdapter sc = this.a;
        LayoutCoordinates coords = (LayoutCoordinates) sc.textInputModifierNode.layoutCoordinates.getValue();
        if (coords != null) {
            if (!coords.isAttached())
                coords = null;
            if (coords != null)
                coords.transformToScreen(transform);
        }
        // Матрица текущей прямоугольной области поля ввода
        Rect vb = this.n;
        Intrinsics.checkNotNull(vb);
        // Shifts the transform by the negated top-left corner of n before it goes to the platform
        // matrix.
        androidx.compose.ui.graphics.Matrix.translate(transform, -vb.left, -vb.top, 0.0F);

        Matrix matrix = this.q;
        // Copies the Compose float matrix into the android.graphics.Matrix that the builder takes.
        RectHelper.setFrom(matrix, transform);

        TextFieldValue tfv = this.j;
        Intrinsics.checkNotNull(tfv);
        OffsetMapping tr = this.l;
        Intrinsics.checkNotNull(tr);
        TextLayoutResult tl = this.k;
        Intrinsics.checkNotNull(tl);
        Rect cr = this.m;
        Intrinsics.checkNotNull(cr);
        Rect vbb = this.n;
        Intrinsics.checkNotNull(vbb);

        boolean showInsMarker = this.f;
        boolean showCompBounds = this.g;
        boolean includeCharBounds = this.h;
        boolean includeVisibility = this.i;

        CursorAnchorInfo.Builder builder = this.o;
        // The shared builder still holds the previous call's data until it is reset here.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = tfv.selection;
        // Min and max order a reversed selection: a selection running from 7 back to 3 is sent as
        // 3..7.
        int selStart = TextRange.getMin(selection);
        int selEnd = TextRange.getMax(selection);
        builder.setSelectionRange(selStart, selEnd);
        ResolvedTextDirection insertionMarkerDirection = ResolvedTextDirection.Rtl;

        if (showInsMarker && selStart >= 0) {
            int offset = tr.originalToTransformed(selStart);
            Rect bb = tl.getCursorRect(offset);
            // The high 32 bits of the packed layout size are the width. The cursor's left edge is
            // clamped into 0..width, so with width 300 a left of 305 becomes 300.
            float f = (int) (tl.size >> 32);
            float left = RangesKt.coerceIn(bb.left, 0.0F, f);
            boolean t = cr.contains(left, bb.top);
            boolean b = cr.contains(left, bb.bottom);

            boolean isRtl = (tl.getBidiRunDirection(offset) == insertionMarkerDirection);
            // Flag 1 (visible region) is set if the top or bottom point lies in m. Flag 2
            // (invisible region) is set if either lies outside. Flag 4 marks an RTL run.
            int f2 = t || b ? 1 : 0;
            f2 |= !t | !b ? 2 : 0;
            f2 |= isRtl ? 4 : 0;
            // bb.bottom is passed both as the baseline and as the bottom of the marker.
            builder.setInsertionMarkerLocation(left, bb.top, bb.bottom, bb.bottom, f2);
        }

        if (showCompBounds) {
            TextRange comp = tfv.composition;
            // With no composition both ends are -1, so the check below skips this block. An empty
            // composition (start equals end) is skipped too.
            int compStart = comp != null ? TextRange.getMin(comp.packedValue) : -1;
            int compEnd = comp != null ? TextRange.getMax(comp.packedValue) : -1;

            if (compStart >= 0 && compStart < compEnd) {
                CharSequence compositionText = tfv.annotatedString.text.subSequence(compStart, compEnd);
                builder.setComposingText(compStart, compositionText);
                int start = tr.originalToTransformed(compStart);
                int end = tr.originalToTransformed(compEnd);
                // Four floats (left, top, right, bottom) per transformed character: a transformed
                // range 5..8 needs 12 floats.
                float[] bounds = new float[(end - start) * 4];
                long range = TextRangeKt.TextRange(start, end);
                tl.multiParagraph.fillBoundingBoxes(range, bounds);

                while (compStart < compEnd) {
                    int offset = tr.originalToTransformed(compStart);
                    // Maps each original index to its slot in the transformed boxes. Transformed
                    // offset 6 with start 5 reads floats 4 to 7.
                    int i = (offset - start) * 4;
                    float l = bounds[i];
                    float t = bounds[i + 1];
                    float r = bounds[i + 2];
                    float b = bounds[i + 3];

                    // Flag 1 when the character's box overlaps m at all, flag 2 when either its
                    // top-left or bottom-right corner lies outside m, flag 4 for an RTL run.
                    int f2 = !(cr.right <= l || r <= cr.left || cr.bottom <= t || b <= cr.top)
                            ? 1 : 0;
                    f2 |= !cr.contains(l, t) || !cr.contains(r, b)
                            ? 2 : 0;
                    f2 |= tl.getBidiRunDirection(offset) == insertionMarkerDirection
                            ? 4 : 0;
                    builder.addCharacterBounds(compStart, l, t, r, b, f2);
                    compStart++;
                }
            }
        }
        // Editor bounds from n need API 33 and flag h. Visible line bounds, clipped by m, need API
        // 34 and flag i.
        if (Build.VERSION.SDK_INT >= 33 && includeCharBounds)
            CursorAnchorInfoApi33Helper.setEditorBoundsInfo(builder, vbb);
        if (Build.VERSION.SDK_INT >= 34 && includeVisibility)
            CursorAnchorInfoApi34Helper.addVisibleLineBounds(builder, tl, cr);
        CursorAnchorInfo res = builder.build();
        imm = vh.getImm();
        imm.updateCursorAnchorInfo(view, res);
        this.e = false;
    }
}
