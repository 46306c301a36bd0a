/*
 * Constructs the app's long-lived services in dependency order. Settings feed the server API,
 * settings and API feed the account store, and the account feeds the socket client and nearby
 * manager. CallManager receives the whole container and is built last. The database is not held in
 * a field.
 */
package com.alranix.app;

import account.AccountStore;
import account.RemoteApi;
import app.call2.CallAudioController;
import app.call2.CallManager;
import app.call2.WebRtcHolder;
import app.nearby.NearbyManager;
import app.socket.WebSocketClient;
import com.alranix.app.data.AppDatabase;
import settings.SettingsStore;

/** The app's one set of long-lived parts, built once by AlranixApp. */
public final class AppContainer {
    public final AlranixApp app;
    public final SettingsStore settings;
    public final RemoteApi api;
    public final AccountStore account;
    public final WebSocketClient socket;
    public final CallAudioController audio;
    public final WebRtcHolder webRtc;
    public final NearbyManager nearby;
    public final CallManager callManager;

    /**
     * Each constructor receives only parts assigned above it, so reordering these lines means
     * handing a part that has not been built yet.
     */
    public AppContainer(AlranixApp app) {
        this.app = app;
        this.settings = new SettingsStore(app);
        this.api = new RemoteApi(this.settings);
        this.account = new AccountStore(app, this.settings, this.api);
        this.socket = new WebSocketClient(app, this.account, this.api);
        this.audio = new CallAudioController(app);
        this.webRtc = new WebRtcHolder(app);
        this.nearby = new NearbyManager(app, this.account);
        // Last: its init reads socket and nearby.
        this.callManager = new CallManager(this);
    }

    /**
     * Not cached. Each call fetches the database through AppDatabase.lock with the application.
     */
    public AppDatabase database() {
        return AppDatabase.lock.get(this.app);
    }
}
