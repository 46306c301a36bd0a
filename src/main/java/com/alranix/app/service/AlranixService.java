/*
 * Runs as a foreground service and keeps one foreground notification, id 1, in step with app
 * state. refreshNotification reads the socket, Nearby and call states from the app container,
 * builds either the presence or the ongoing-call notification and passes it to startForeground.
 * onCreate calls it first. Only when it succeeds does onCreate set CallManager's onMissedCall
 * handler and launch three collectors, each given the container and this service. The started flag
 * records that this setup finished: onStartCommand checks it before asking the socket to connect,
 * and onDestroy undoes the setup.
 */
package com.alranix.app.service;

import com.alranix.app.AppContainer;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;

import kotlinx.coroutines.CompletableJob;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;


import com.alranix.app.ui.MainActivity;



import locator.AppContainerKt;


import app.nearby.NearbyManager;
import app.nearby.NearbyState;

import app.call2.CallManager;
import app.call2.CallPhase;
import app.call2.CallState;
import app.call2.CallTransport;
import app.call2.NotificationHandler;

import app.socket.ConnectionState;
import app.socket.WebSocketClient;

import app.notification.CallIntents;
import presence.CallStateCollector;
import presence.PresenceCollector;
import presence.ProximityCollector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
import com.alranix.app.R;
import android.content.pm.ServiceInfo;

/**
 * Foreground service that keeps the app's connection alive and shows either the presence
 * notification or the ongoing-call notification. On Android 14+ the foreground type adds
 * microphone while audio is permitted and connected-device while Nearby is serving.
 */
public final class AlranixService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is between
     * those two calls.
     */
    public static volatile AlranixService instance;
    /**
     * Checked together with a live RECORD_AUDIO grant, and either one being false keeps the
     * microphone foreground type off.
     */
    public boolean audioPermitted;
    public String statusText;
    /**
     * Becomes true only after the foreground start succeeded and the collectors were launched; it
     * stays false when onCreate returns early.
     */
    public boolean started;
    public final CoroutineScope scope;

    public AlranixService() {
        // A supervisor job keeps one failing collector from cancelling the others; the scope runs
        // on the main thread's immediate dispatcher and is cancelled in onDestroy.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
    }

    /**
     * Builds and posts the foreground notification and returns false when the service could not
     * enter the foreground, in which case it has already called stopSelf.
     */
    public final boolean refreshNotification() {
        AppContainer container = AppContainerKt.from(this);
        AppContainer container2 = AppContainerKt.from(this);

        // The connection state's ordinal picks the presence text, and any ordinal past 3 throws
        // instead of falling back.
        int ordinal = ((ConnectionState) container2.socket.readonlyState.getValue()).ordinal();
        boolean shown = true;

        String str;
        switch (ordinal) {
            case 0:
                str = "Offline";
                break;
            case 1:
                str = "Connecting\u2026";
                break;
            case 2:
                str = "Online \u00b7 ready for calls";
                break;
            case 3:
                str = "Signed in on another phone";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // For example, ordinal 2 with Nearby READY gives "Online · ready for calls · Nearby on".
        if (container2.nearby.adapterState.getValue() == NearbyState.READY) {
            str = str.concat(" \u00b7 Nearby on");
        }
        // A null call, or one that is incoming or ended, leaves the presence variant in place.
        CallState call = (CallState) container.callManager.callState.getValue();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "presence");
        builder.mNotification.icon = R.drawable.ic_notification;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        // These defaults serve both variants; the call branch overrides only the category.
        builder.mCategory = "service";
        builder.mPriority = Notification.PRIORITY_LOW;

        boolean callShown = false;
        if (call != null) {
            CallPhase phase = call.phase;
            if (phase != CallPhase.INCOMING && phase != CallPhase.ENDED) {
                String text;
                // For example, a Bluetooth call whose phase has ordinal 5 ends up as
                // "Reconnecting… · Bluetooth call", with the peer's name as the title.
                if (call.transport == CallTransport.BLUETOOTH) {
                    text = "Bluetooth call";
                } else {
                    text = "ALRANIX call";
                }

                builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(call.peerName);

                // Ordinals 0 and 1 add "Calling", 3 adds "Connecting" and 5 adds "Reconnecting".
                // Any other phase keeps the plain text, for example "ALRANIX call".
                int phaseOrdinal = phase.ordinal();
                if (phaseOrdinal == 0 || phaseOrdinal == 1) {
                    text = "Calling\u2026 \u00b7 ".concat(text);
                } else if (phaseOrdinal == 3) {
                    text = "Connecting\u2026 \u00b7 ".concat(text);
                } else if (phaseOrdinal == 5) {
                    text = "Reconnecting\u2026 \u00b7 ".concat(text);
                }

                builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);
                builder.mContentIntent = CallIntents.create(this, 0, 6);
                builder.mCategory = "call";

                // The Hang up button broadcasts the HANGUP action to CallActionReceiver, which
                // ends the call without opening any screen.
                PendingIntent hangUpIntent = PendingIntent.getBroadcast(this, 11,
                        new Intent(this, CallActionReceiver.class).setAction("com.alranix.app.HANGUP"), 201326592);
                builder.mActions.add(new NotificationCompat.Action(null, "Hang up", hangUpIntent, new Bundle(), null, null));

                Number activeSince = call.activeSince;
                // With a start time the notification shows a running chronometer counted from
                // activeSince; without one no chronometer is set.
                if (activeSince != null) {
                    builder.mNotification.when = activeSince.longValue();
                    builder.mUseChronometer = true;
                    builder.mShowWhen = true;
                }
                callShown = true;
            }
        }
        if (!callShown) {
            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("ALRANIX");
            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(str);
            // The presence variant opens MainActivity, reusing it when it is already on top, and
            // hides the timestamp.
            builder.mContentIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 201326592);
            builder.mShowWhen = false;
        }

        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // special use, plus microphone when recording is allowed
                int type;
                if (this.audioPermitted && ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                    type = 1073741952;
                } else {
                    type = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
                }
                // The connected-device type is added only while Nearby has a server socket open
                // and its permissions are granted.
                NearbyManager nearbyManager = (NearbyManager) container.nearby;
                // plus connected device while Nearby is serving
                int foregroundType = nearbyManager.serverSocket != null && nearbyManager.hasPermissions() ? type | ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE : type;
                try {
                    startForeground(1, notification, foregroundType);
                } catch (SecurityException refused) {
                    Log.w("AlranixService", "foreground type refused: " + refused.getMessage());
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                }
            } else {
                // Before Android 14 no foreground type is passed.
                startForeground(1, notification);
            }
        } catch (Exception failure) {
            // Any failure to enter the foreground stops the service and reports false, so onCreate
            // skips the rest of its setup.
            Log.w("AlranixService", "cannot run in foreground: " + failure.getMessage());
            stopSelf();
            shown = false;
        }
        return shown;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; other components reach the service only by starting it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AppContainer container = AppContainerKt.from(this);
        // When the foreground start fails the service is already stopping, so no handler or
        // collector is installed and started stays false.
        if (!refreshNotification()) {
            return;
        }
        ((CallManager) container.callManager).onMissedCall = new NotificationHandler(2, this);
        // The three collectors run on the service scope, so cancelling that scope in onDestroy
        // stops them all.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallStateCollector(container, this, null));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProximityCollector(container, this, null));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenceCollector(container, this, null));
        this.started = true;
    }

    @Override
    public final void onDestroy() {
        // Teardown mirrors onCreate. The static reference and the missed-call handler are cleared
        // so nothing keeps pointing at this service, the collectors are cancelled, and the
        // notification with id 2 is removed.
        instance = null;
        ((CallManager) AppContainerKt.from(this).callManager).onMissedCall = null;
        CoroutineScopeKt.cancel(this.scope, null);
        getSystemService(NotificationManager.class).cancel(2);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // If onCreate failed to enter the foreground, start requests do nothing; otherwise each
        // one asks the socket to connect.
        if (this.started) {
            WebSocketClient webSocketClient = (WebSocketClient) AppContainerKt.from(this).socket;
            webSocketClient.ensureConnected();
        }
        return 1;
    }
}
