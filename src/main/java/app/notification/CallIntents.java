package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alranix.app.ui.CallActivity;

/** The notifications' way to the call screen. */
public final class CallIntents {
    private CallIntents() {
    }

    // The third argument carries no meaning the callers rely on.
    public static PendingIntent create(Context context, int requestCode, int unused) {
        // New task and single top; immutable and update current, like the other call intents.
        return PendingIntent.getActivity(context, requestCode, new Intent(context, CallActivity.class).addFlags(805306368), 201326592);
    }
}
