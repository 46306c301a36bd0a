/*
 * Joins three one-argument callbacks in one Function1: sending bytes over a SecureChannel, writing
 * an ICE candidate into a signaling JSON message, and posting a missed-call notification. invoke
 * casts its argument to what its kind expects: a byte array, a JSONObject or a String. A wrong
 * type throws ClassCastException, which the outer catch rethrows unchanged.
 */
package app.call2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.alranix.app.service.AlranixService;
import com.alranix.app.ui.MainActivity;

import org.json.JSONObject;
import org.webrtc.IceCandidate;

import app.nearby.SecureChannel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.core.app.NotificationCompat;

import notifications.NotificationIds;
import com.alranix.app.R;

/**
 * kind picks the action and the payload type: 0 a SecureChannel, 1 an IceCandidate, any other a
 * AlranixService.
 */
public final class NotificationHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public NotificationHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    byte[] bArr = (byte[]) obj;
                    ((SecureChannel) this.payload).sendAsync(7, bArr);
                    return Unit.INSTANCE;
                }
                case 1: {
                    JSONObject json = (JSONObject) obj;
                    // Changes the given object in place by nesting sdpMid, sdpMLineIndex and the
                    // candidate SDP line under the key candidate. A JSONException from put leaves
                    // through the outer catch.
                    json.put("candidate", new JSONObject().put("sdpMid", ((IceCandidate) this.payload).sdpMid).put("sdpMLineIndex", ((IceCandidate) this.payload).sdpMLineIndex).put("candidate", ((IceCandidate) this.payload).sdp));
                    return Unit.INSTANCE;
                }
                default: {
                    String str = (String) obj;
                    AlranixService alranixService = (AlranixService) this.payload;
                    // Posted on the missed_calls channel, with the argument string as body text
                    // under the title Missed call.
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(alranixService, "missed_calls");
                    Notification notification = notificationBuilder.mNotification;
                    notification.icon = R.drawable.ic_notification;
                    // limitCharSequenceLength trims overly long text before it is stored.
                    notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("Missed call");
                    notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(str);
                    notificationBuilder.mCategory = "missed_call";
                    // Auto-cancel: tapping the notification dismisses it.
                    notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    // 201326592 combines immutable and update-current.
                    notificationBuilder.mContentIntent = PendingIntent.getActivity(alranixService, 0, new Intent(alranixService, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 201326592);
                    Notification missedCallNotification = notificationBuilder.build();
                    try {
                        // Each call takes a new id from NotificationIds.nextId, so missed calls
                        // stack rather than replace one another. A failure to post is caught and
                        // dropped.
                        alranixService.getSystemService(NotificationManager.class).notify(NotificationIds.nextId++, missedCallNotification);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
