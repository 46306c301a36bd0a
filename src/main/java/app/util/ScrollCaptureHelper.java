package app.util;



import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.compose.ui.graphics.RectHelper;

import java.util.function.Consumer;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.node.NodeCoordinator;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;

import androidx.compose.ui.semantics.SemanticsOwner;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

public final class ScrollCaptureHelper {
    public final MutableState isCapturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void startCapture(View view, SemanticsOwner nodeCoordinator, kotlin.coroutines.CoroutineContext layoutCoordinates, Consumer<ScrollCaptureTarget> consumer) {
        // Candidate buffer with an initial room of 16 entries.
        MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
        // Every ScrollCaptureCandidate reported by the traversal from nodeCoordinator.a() goes to candidates.add.
        androidx.compose.ui.scrollcapture.ScrollCaptureCandidates.o(nodeCoordinator.a(), 0, new ObserverAdapter(candidates));
        // Sort keys are ScrollCaptureCandidate.b first, then c.a().
        candidates.sortWith(kotlin.comparisons.ComparisonsKt.compareBy(new Function1[]{StateSelector.FIRST, StateSelector.SECOND}));
        // The last candidate after sorting is the one used for capture
        ScrollCaptureCandidate dispatchRequest = (ScrollCaptureCandidate) (candidates.isEmpty() ? null : candidates.getContent()[candidates.getSize() - 1]);
        // With no candidate, the consumer is never called.
        if (dispatchRequest == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(layoutCoordinates);
        ComposeScrollCaptureCallback callback = new ComposeScrollCaptureCallback(dispatchRequest.a, dispatchRequest.c, scope, this);
        NodeCoordinator excludePredicate = dispatchRequest.d;
        androidx.compose.ui.geometry.Rect rect = LayoutCoordinatesKt.g(excludePredicate).p(excludePredicate, true);
        androidx.compose.ui.unit.IntRect bounds = dispatchRequest.c;
        // The position packs bounds.a into the high 32 bits and bounds.b into the low 32 bits;
        // a=3, b=5 gives (3L << 32) | 5.
        long position = q2.d_2.c(bounds.a, bounds.b);
        ScrollCaptureTarget target = androidx.compose.ui.scrollcapture.ScrollCaptureTargets.d(view, new Rect(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d)), new Point((int) (position >> 32), (int) (position & 0xFFFFFFFFL)), callback);
        target.setScrollBounds(RectHelper.x(bounds));
        consumer.accept(target);
    }
}
