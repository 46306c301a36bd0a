/*
 * Runs AlranixService under Robolectric and checks what it posts: the foreground presence
 * notification as the socket and Nearby change, the incoming-call notification at id 2 with its
 * answer and decline intents, the ongoing-call notification with its hang-up action, and one
 * missed-call notification per call. Each PendingIntent is unwrapped through its shadow's saved
 * intent to check its target class and action. The call's progress is read from the call manager's
 * state in the app's container.
 */
package com.alranix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import app.alranix.dialer.DialerScreenKtKt;
import app.call2.CallPhase;
import app.call2.CallState;

import com.alranix.app.AppTestBase;
import com.alranix.app.ui.CallActivity;
import com.alranix.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.SecondPhone;

public class AlranixServiceTest extends AppTestBase {
    @Test
    public void presenceNotificationFollowsTheSocketAndNearby() throws Exception {
        // Started with no one signed in, the service must still go to the foreground, showing
        // Offline and opening MainActivity when tapped.
        service = Robolectric.buildService(AlranixService.class).create().startCommand(0, 1);
        Notification idle = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("presence", idle.getChannelId());
        assertEquals("ALRANIX", title(idle));
        assertEquals("Offline", presence());
        assertEquals(MainActivity.class.getName(), saved(idle.contentIntent).getComponent().getClassName());

        signIn("alice");
        // A second start command is sent after signing in, and the presence text is then expected
        // to reach the online line.
        service.startCommand(0, 2);
        await("online", 5000, () -> presence().equals("Online \u00b7 ready for calls"));
        // Permissions, a switched-on adapter, the LE feature and the setting are all put in place,
        // and the presence text is then expected to gain " · Nearby on".
        grant(DialerScreenKtKt.requiredPermissions());
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        container().settings.setEnabled(true);
        await("nearby on", 5000, () -> presence().equals("Online \u00b7 ready for calls \u00b7 Nearby on"));
        // Stopping the server drops the socket; the text should fall back to Connecting… while
        // keeping the Nearby part.
        server.stop();
        await("connecting", 5000, () -> presence().equals("Connecting\u2026 \u00b7 Nearby on"));
    }

    @Test
    public void incomingCallIsAnsweredFromItsNotificationAndShownAsOngoing() throws Exception {
        online("alice");
        phone("bob").call(myId());
        // Id 2 is where the incoming-call notification is expected to be posted.
        await("the incoming notification", 5000, () -> notification(2) != null);
        Notification incoming = notification(2);
        assertEquals("incoming_calls", incoming.getChannelId());
        assertEquals("bob", title(incoming));
        assertEquals("Incoming ALRANIX call", text(incoming));
        assertEquals(CallActivity.class.getName(), saved(incoming.fullScreenIntent).getComponent().getClassName());
        Intent decline = saved(incoming.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT));
        assertEquals("com.alranix.app.DECLINE", decline.getAction());
        assertEquals(CallActionReceiver.class.getName(), decline.getComponent().getClassName());
        Intent answer = saved(incoming.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT));
        assertEquals("com.alranix.app.ANSWER", answer.getAction());

        grant("android.permission.RECORD_AUDIO");
        // The answer intent is handed straight to CallActivity after granting the microphone, and
        // the call must become ACTIVE within ten seconds.
        activities.push(Robolectric.buildActivity(CallActivity.class, answer).setup());
        await("the call", 10000, () -> call().phase == CallPhase.ACTIVE);
        await("the ongoing notification", 2000, () -> presence().equals("ALRANIX call"));
        // Once the call is active the notification at id 2 must be gone, and the foreground
        // notification shows the call instead, timed from activeSince.
        assertEquals(null, notification(2));
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("bob", title(ongoing));
        assertEquals((long) call().activeSince, ongoing.when);
        assertEquals(CallActivity.class.getName(), saved(ongoing.contentIntent).getComponent().getClassName());
        assertEquals("Hang up", ongoing.actions[0].title.toString());
        Intent hangUp = saved(ongoing.actions[0].actionIntent);
        assertEquals("com.alranix.app.HANGUP", hangUp.getAction());
        assertEquals(CallActionReceiver.class.getName(), hangUp.getComponent().getClassName());
    }

    @Test
    public void declineAndHangUpActionsEndTheCall() throws Exception {
        online("alice");
        SecondPhone bob = phone("bob");
        bob.call(myId());
        await("the incoming notification", 5000, () -> notification(2) != null);
        ((PendingIntent) notification(2).extras.getParcelable(Notification.EXTRA_DECLINE_INTENT)).send();
        await("bob hears the decline", 5000, () -> bob.callId == null);
        assertEquals("Declined", call().endReason);
        await("the incoming notification removed", 2000, () -> notification(2) == null);

        bob.call(myId());
        await("the second call", 5000, () -> call().phase == CallPhase.INCOMING);
        // The second call is accepted directly through the call manager, so that only the hang-up
        // action is exercised through the notification.
        container().callManager.acceptCall();
        await("the call", 10000, () -> call().phase == CallPhase.ACTIVE);
        await("the ongoing notification", 2000, () -> presence().equals("ALRANIX call"));
        shadowOf(service.get()).getLastForegroundNotification().actions[0].actionIntent.send();
        await("bob hears the hang-up", 5000, () -> bob.callId == null);
        assertEquals("Call ended", call().endReason);
    }

    @Test
    public void eachMissedCallGetsItsOwnNotification() throws Exception {
        online("alice");
        SecondPhone bob = phone("bob");
        // Two calls are each rung and then hung up by bob before being answered, and each must end
        // as ENDED.
        for (int i = 0; i < 2; i++) {
            bob.call(myId());
            await("ringing", 5000, () -> call() != null && call().phase == CallPhase.INCOMING);
            bob.hangUp();
            await("missed", 5000, () -> call().phase == CallPhase.ENDED);
        }
        settle(100);
        List<Notification> missed = new ArrayList<>();
        // Missed-call notifications are found by channel rather than by id; two separate ones must
        // exist, not one updated notification.
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if ("missed_calls".equals(posted.getChannelId())) {
                missed.add(posted);
            }
        }
        assertEquals(2, missed.size());
        assertEquals("Missed call", title(missed.get(0)));
        assertEquals("bob", text(missed.get(0)));
        assertTrue((missed.get(0).flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(), saved(missed.get(0).contentIntent).getComponent().getClassName());
    }

    /**
     * Signs in, starts the service with its first start command and waits up to five seconds for
     * the presence text to begin with Online.
     */
    private void online(String name) throws Exception {
        signIn(name);
        service = Robolectric.buildService(AlranixService.class).create().startCommand(0, 1);
        await("online", 5000, () -> presence().startsWith("Online"));
    }

    private String myId() {
        return container().account.deviceState.getValue().info.alranixId;
    }

    private CallState call() {
        return container().callManager.callState.getValue();
    }

    /**
     * Gives null when no notification with that id is currently posted.
     */
    private Notification notification(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /**
     * Unwraps a PendingIntent through its Robolectric shadow to the Intent it was made with; the
     * argument is an Object so Parcelable extras can be passed straight in.
     */
    private static Intent saved(Object pendingIntent) {
        return shadowOf((PendingIntent) pendingIntent).getSavedIntent();
    }

    /**
     * String.valueOf turns a missing title into the text "null" instead of throwing.
     */
    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
