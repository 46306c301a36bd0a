/*
 * Finds a scroll capture candidate in a Compose semantics tree and offers it to Android as a
 * ScrollCaptureTarget. startCapture collects candidates through ObserverAdapter and orders them
 * with the StateSelector keys. For the chosen candidate, it builds a target from the candidate's
 * layout bounds and its viewport's window position. The target also gets a
 * ComposeScrollCaptureCallback running in a scope made from the given context.
 */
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
import androidx.compose.ui.unit.IntOffsetKt;

public final class ScrollCaptureHelper {
    /**
     * Snapshot-observable flag that starts false. Structural equality means writing the same value
     * again does not notify readers.
     */
    public final MutableState isCapturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void startCapture(View view, SemanticsOwner semanticsOwner, kotlin.coroutines.CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        // Starts with room for 16 candidates.
        MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
        // Every ScrollCaptureCandidate reported by the traversal from the root semantics node goes to candidates.add.
        androidx.compose.ui.scrollcapture.ScrollCaptureCandidates.visitScrollCaptureCandidates(semanticsOwner.getUnmergedRootSemanticsNode(), 0, new ObserverAdapter(candidates));
        // Sort keys are the candidate's depth first, then its viewport height.
        candidates.sortWith(kotlin.comparisons.ComparisonsKt.compareBy(new Function1[]{StateSelector.FIRST, StateSelector.SECOND}));
        // The last candidate after sorting is the one used for capture
        ScrollCaptureCandidate dispatchRequest = (ScrollCaptureCandidate) (candidates.isEmpty() ? null : candidates.getContent()[candidates.getSize() - 1]);
        // The ascending sort puts the deepest candidate last, and among equal depths the one with
        // the tallest viewport. For example, depth 2 beats depth 1 whatever the heights. With no
        // candidates, the consumer is never called.
        if (dispatchRequest == null) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        ComposeScrollCaptureCallback callback = new ComposeScrollCaptureCallback(dispatchRequest.node, dispatchRequest.viewportBoundsInWindow, scope, this);
        NodeCoordinator excludePredicate = dispatchRequest.coordinates;
        // Bounds of the candidate's layout in root coordinates, clipped by its ancestors.
        androidx.compose.ui.geometry.Rect rect = LayoutCoordinatesKt.findRootCoordinates(excludePredicate).localBoundingBoxOf(excludePredicate, true);
        androidx.compose.ui.unit.IntRect bounds = dispatchRequest.viewportBoundsInWindow;
        // IntOffset packs left into the high 32 bits and top into the low 32, and the Point below
        // unpacks them again. For example, left 10 and top 200 give Point(10, 200).
        long position = IntOffsetKt.IntOffset(bounds.left, bounds.top);
        ScrollCaptureTarget target = androidx.compose.ui.scrollcapture.ScrollCaptureTargets.create(view, new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)), new Point((int) (position >> 32), (int) (position & 0xFFFFFFFFL)), callback);
        // Scroll bounds are the viewport rectangle in window coordinates.
        target.setScrollBounds(RectHelper.toAndroidRect(bounds));
        consumer.accept(target);
    }
}
