// Stand-in for androidx.core.app.NotificationCompat.Builder (R8 names): builds with the platform Notification.Builder.
package R0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public class b_2 {
    public final Context context;
    public final String channelId;
    public final ArrayList<a_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public int i;
    public boolean j = true;
    public boolean k;
    public f_2 l;
    public String m;
    public int o;
    public final Notification r = new Notification();

    public b_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        r.when = System.currentTimeMillis();
    }

    /** Sets or clears one Notification flag (2 ongoing, 8 only alert once, 16 auto cancel, 128 high priority). */
    public final void c(int flag, boolean on) {
        r.flags = on ? r.flags | flag : r.flags & ~flag;
    }

    public final void d(f_2 style) {
        if (l != style) {
            l = style;
            if (style != null && style.a != this) {
                style.a = this;
            }
        }
    }

    /** Cuts a text to 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(r.icon)
                .setWhen(r.when)
                .setShowWhen(j)
                .setUsesChronometer(k)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(i)
                .setCategory(m)
                .setVisibility(o)
                .setOngoing((r.flags & 2) != 0)
                .setOnlyAlertOnce((r.flags & 8) != 0)
                .setAutoCancel((r.flags & 16) != 0);
        if (h != null) {
            builder.setFullScreenIntent(h, (r.flags & 128) != 0);
        }
        for (a_2 action : b) {
            builder.addAction(action.a());
        }
        if (l != null) {
            l.a(builder);
        }
        return builder.build();
    }
}
