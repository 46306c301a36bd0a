// Stand-in for compose-ui's scroll-capture scroller: it tracks how far the captured content has been scrolled.
package androidx.compose.ui.scrollcapture;

import kotlin.coroutines.Continuation;

public final class RelativeScroller {
    public float scrollOffset;

    /** Scrolls the content by delta pixels; the stand-in renderer scrolls at once, without suspending. */
    public Object scrollBy(float delta, Continuation continuation) {
        scrollOffset += delta;
        return kotlin.Unit.INSTANCE;
    }
}
