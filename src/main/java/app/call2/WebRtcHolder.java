/*
 * Holds the app and a lazily built PeerConnectionFactory. InitTask kind 0 runs on the first read
 * of factory.
 */
package app.call2;

import com.alranix.app.AlranixApp;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class WebRtcHolder {
    public final AlranixApp app;
    public final Lazy factory = LazyKt.lazy(new InitTask(0, this));

    public WebRtcHolder(AlranixApp alranixApp) {
        this.app = alranixApp;
    }
}
