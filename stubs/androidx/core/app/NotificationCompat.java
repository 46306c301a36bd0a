// Stand-in for androidx.core.app.NotificationCompat (an Android library archive whose CallStyle needs resources that
// cannot be had here): Builder, Action and CallStyle build with the platform's Notification.Builder,
// Notification.CallStyle and Person.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds a platform Notification in build() from only the fields this Builder holds, unlike the
 * library's Builder, which also passes on extras, sound, color and more.
 */
public class NotificationCompat {
    public static class Action {
        public final CharSequence title;
        public final PendingIntent actionIntent;
        public final Bundle mExtras;

        /**
         * The icon and both remote-input arguments are ignored here, unlike the library's Action,
         * which keeps them, so toPlatform() builds with a null icon.
         */
        public Action(Object icon, CharSequence title, PendingIntent intent, Bundle extras, Object remoteInputs, Object dataOnlyRemoteInputs) {
            this.title = title;
            this.actionIntent = intent;
            this.mExtras = extras;
        }

        final Notification.Action toPlatform() {
            return new Notification.Action.Builder(null, title, actionIntent).addExtras(mExtras).build();
        }
    }

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        public final ArrayList<Action> mActions = new ArrayList<>();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public PendingIntent mFullScreenIntent;
        public int mPriority;
        public boolean mShowWhen = true;
        public boolean mUseChronometer;
        public CallStyle mStyle;
        public String mCategory;
        public int mVisibility;
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        /** Sets or clears one Notification flag (2 ongoing, 8 only alert once, 16 auto cancel, 128 high priority). */
        public final void setFlag(int flag, boolean on) {
            mNotification.flags = on ? mNotification.flags | flag : mNotification.flags & ~flag;
        }

        public final void setStyle(CallStyle style) {
            if (mStyle != style) {
                mStyle = style;
                if (style != null && style.mBuilder != this) {
                    style.mBuilder = this;
                }
            }
        }

        /** Cuts a text to 5120 characters. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public final Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setShowWhen(mShowWhen)
                    .setUsesChronometer(mUseChronometer)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setCategory(mCategory)
                    .setVisibility(mVisibility)
                    .setOngoing((mNotification.flags & 2) != 0)
                    .setOnlyAlertOnce((mNotification.flags & 8) != 0)
                    .setAutoCancel((mNotification.flags & 16) != 0);
            if (mFullScreenIntent != null) {
                builder.setFullScreenIntent(mFullScreenIntent, (mNotification.flags & 128) != 0);
            }
            for (Action action : mActions) {
                builder.addAction(action.toPlatform());
            }
            if (mStyle != null) {
                mStyle.apply(builder);
            }
            return builder.build();
        }
    }

    public static class CallStyle {
        /** The builder this style belongs to. */
        public Builder mBuilder;
        /** Call type; 1 is an incoming call. */
        public int mCallType;
        public Person mPerson;
        public PendingIntent mAnswerIntent;
        public PendingIntent mDeclineIntent;

        /** Puts this style on the platform builder: CallStyle from API 31, plain Answer and Decline actions before. */
        final void apply(Notification.Builder builder) {
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setStyle(Notification.CallStyle.forIncomingCall(mPerson.toAndroidPerson(), mDeclineIntent, mAnswerIntent));
            } else {
                // Before API 31 the library's CallStyle takes its labels and icons from its own
                // resources, while this stub adds fixed English labels with no icon.
                builder.addAction(new Notification.Action.Builder(null, "Decline", mDeclineIntent).build());
                builder.addAction(new Notification.Action.Builder(null, "Answer", mAnswerIntent).build());
            }
        }
    }
}
