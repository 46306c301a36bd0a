package app.util;



import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import b0.I_2;

import java.util.function.Consumer;

import p0.U_2;

import r0.a0_2;

import app.util.f_2;
import app.util.l_2;

import y0.p_2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollCaptureHelper {
    public final MutableState isCapturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void startCapture(View view, p_2 nodeCoordinator, kotlin.coroutines.CoroutineContext layoutCoordinates, Consumer<ScrollCaptureTarget> consumer) {
        // Candidate buffer with an initial room of 16 entries.
        K.d_2 candidates = new K.d_2(new l_2[16]);
        // Every l_2 reported by the traversal from nodeCoordinator.a() goes to candidates.b.
        m0.d_2.o(nodeCoordinator.a(), 0, new ObserverAdapter(candidates));
        // Sort keys are l_2.b first, then c.a().
        candidates.p(kotlin.comparisons.ComparisonsKt.compareBy(new Function1[]{StateSelector.FIRST, StateSelector.SECOND}));
        // The last candidate after sorting is the one used for capture
        l_2 dispatchRequest = (l_2) (candidates.k() ? null : candidates.d[candidates.f - 1]);
        // With no candidate, the consumer is never called.
        if (dispatchRequest == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(layoutCoordinates);
        f_2 callback = new f_2(dispatchRequest.a, dispatchRequest.c, scope, this);
        a0_2 excludePredicate = dispatchRequest.d;
        a0.d_2 rect = U_2.g(excludePredicate).p(excludePredicate, true);
        M0.i_2 bounds = dispatchRequest.c;
        // The position packs bounds.a into the high 32 bits and bounds.b into the low 32 bits;
        // a=3, b=5 gives (3L << 32) | 5.
        long position = q2.d_2.c(bounds.a, bounds.b);
        ScrollCaptureTarget target = B0.l_2.d(view, new Rect(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d)), new Point((int) (position >> 32), (int) (position & 0xFFFFFFFFL)), callback);
        target.setScrollBounds(I_2.x(bounds));
        consumer.accept(target);
    }
}
