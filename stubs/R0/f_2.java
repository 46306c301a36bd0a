// Stand-in for androidx.core.app.NotificationCompat.CallStyle (R8 names): the platform Notification.CallStyle.
package R0;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

public class f_2 {
    /** The builder this style belongs to. */
    public b_2 a;
    /** Call type; 1 is an incoming call. */
    public int b;
    public i_2 c;
    /** Answer intent. */
    public PendingIntent d;
    /** Decline intent. */
    public PendingIntent e;

    /** Puts this style on the platform builder: CallStyle from API 31, plain Answer and Decline actions before. */
    final void a(Notification.Builder builder) {
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setStyle(Notification.CallStyle.forIncomingCall(c.a(), e, d));
        } else {
            builder.addAction(new Notification.Action.Builder(null, "Decline", e).build());
            builder.addAction(new Notification.Action.Builder(null, "Answer", d).build());
        }
    }
}
