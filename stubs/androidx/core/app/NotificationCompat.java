package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.core.app.NotificationCompat. */
public class NotificationCompat {
    public static final int PRIORITY_LOW = -1;

    /**
     * Stand-in for NotificationCompat.Builder: collects the parts callers set (fields and setters)
     * and builds a framework Notification from them.
     */
    public static class Builder {
        /** Holds when, icon and flags. */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public int mPriority;
        public boolean mColorized;
        public boolean mColorizedSet;
        public int mColor;

        private final Context context;
        private final String channelId;
        private final List<Action> actions = new ArrayList<>();
        private CharSequence title;
        private CharSequence text;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder addAction(Action action) {
            actions.add(action);
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setColor(mColor);
            if (mColorizedSet) {
                builder.setColorized(mColorized);
            }
            for (Action action : actions) {
                builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
            }
            Notification notification = builder.build();
            // Of mNotification, only when, icon and flags reach the result; other fields set on
            // it, such as defaults or sound, are dropped, whereas the library carries them over.
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    /** Stand-in for NotificationCompat.Action. */
    public static class Action {
        final int icon;
        final CharSequence title;
        final PendingIntent intent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }
    }
}
