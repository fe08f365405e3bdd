/*
 * Registers the high-importance channel the call notification is posted on. NotificationChannel
 * exists only from Android 8, so setup must run there or later.
 */
package app.call.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.prisazo.truename.R;

/**
 * Creates the channel the call notification is posted on (Android 8 and later).
 */
public final class NotificationChannelHelper {
    public static final String CALL_CHANNEL_ID = "call_notification_channel";
    public final Context context;

    public NotificationChannelHelper(Context context) {
        this.context = context;
    }

    public void setup() {
        NotificationChannel channel = new NotificationChannel(CALL_CHANNEL_ID,
                context.getString(R.string.call_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        // Creating a channel whose id already exists keeps the user's importance setting and may
        // only update its name.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
