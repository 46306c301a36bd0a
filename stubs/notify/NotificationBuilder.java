// Stand-in for androidx.core.app.NotificationCompat.Builder under readable names: the R0.b_2 stand-in.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder extends R0.b_2 {
    public final Notification notification = r;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return b(text);
    }

    public final void setFlag(int flag, boolean on) {
        c(flag, on);
    }

    public final Notification build() {
        e = contentTitle;
        f = contentText;
        m = category;
        g = contentIntent;
        return a();
    }
}
