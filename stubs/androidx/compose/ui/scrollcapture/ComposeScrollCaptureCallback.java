// Stand-in for compose-ui's ComposeScrollCaptureCallback. The renderer stand-in draws nothing, so a capture request
// captures no content.
package androidx.compose.ui.scrollcapture;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;

import app.util.ScrollCaptureHelper;

public final class ComposeScrollCaptureCallback implements ScrollCaptureCallback {
    public final Object node;
    public final androidx.compose.ui.unit.IntRect viewportBoundsInWindow;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ScrollCaptureHelper helper;

    public ComposeScrollCaptureCallback(Object node, androidx.compose.ui.unit.IntRect viewportBoundsInWindow, kotlinx.coroutines.CoroutineScope scope, ScrollCaptureHelper helper) {
        this.node = node;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.scope = scope;
        this.helper = helper;
    }

    /** Draws the content in captureArea into the session's surface and returns the area drawn: none here. */
    public static Object captureImage(ComposeScrollCaptureCallback callback, ScrollCaptureSession session, androidx.compose.ui.unit.IntRect captureArea, Continuation continuation) {
        return new androidx.compose.ui.unit.IntRect(0, 0, 0, 0);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        androidx.compose.ui.unit.IntRect viewport = viewportBoundsInWindow;
        onReady.accept(new Rect(0, 0, viewport.right - viewport.left, viewport.bottom - viewport.top));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        helper.isCapturing.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        androidx.compose.ui.unit.IntRect area = new androidx.compose.ui.unit.IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom);
        // Runs captureImage at once on the calling thread with no continuation and ignores the
        // cancellation signal, while compose-ui launches the capture as a coroutine in its scope
        // that the signal cancels.
        onComplete.accept(androidx.compose.ui.graphics.RectHelper.toAndroidRect((androidx.compose.ui.unit.IntRect) captureImage(this, session, area, null)));
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        helper.isCapturing.setValue(Boolean.FALSE);
        onReady.run();
    }
}
