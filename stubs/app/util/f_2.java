// Stand-in for compose-ui's ComposeScrollCaptureCallback. The renderer stand-in draws nothing, so a capture request
// captures no content.
package app.util;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;

import java.util.function.Consumer;

import kotlin.coroutines.Continuation;

public final class f_2 implements ScrollCaptureCallback {
    public final Object node;
    public final M0.i_2 viewportBoundsInWindow;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ScrollCaptureHelper helper;

    public f_2(Object node, M0.i_2 viewportBoundsInWindow, kotlinx.coroutines.CoroutineScope scope, ScrollCaptureHelper helper) {
        this.node = node;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.scope = scope;
        this.helper = helper;
    }

    /** Draws the content in captureArea into the session's surface and returns the area drawn: none here. */
    public static Object a(f_2 callback, ScrollCaptureSession session, M0.i_2 captureArea, Continuation continuation) {
        return new M0.i_2(0, 0, 0, 0);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        M0.i_2 viewport = viewportBoundsInWindow;
        onReady.accept(new Rect(0, 0, viewport.c - viewport.a, viewport.d - viewport.b));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        helper.isCapturing.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        M0.i_2 area = new M0.i_2(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom);
        onComplete.accept(b0.I_2.x((M0.i_2) a(this, session, area, null)));
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        helper.isCapturing.setValue(Boolean.FALSE);
        onReady.run();
    }
}
