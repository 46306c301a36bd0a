// Stand-in for androidx.core.app.NotificationCompat.Action (R8 names): a platform Notification.Action.
package R0;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

public class a_2 {
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;

    public a_2(Object icon, CharSequence title, PendingIntent intent, Bundle extras, Object remoteInputs, Object dataOnlyRemoteInputs) {
        this.title = title;
        this.intent = intent;
        this.extras = extras;
    }

    public final Notification.Action a() {
        return new Notification.Action.Builder(null, title, intent).addExtras(extras).build();
    }
}
