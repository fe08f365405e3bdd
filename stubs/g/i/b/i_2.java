package g.i.b;

import android.app.PendingIntent;

/** Stand-in for androidx.core.app.NotificationCompat.Action under its minified name. */
public class i_2 {
    final int icon;
    final CharSequence title;
    final PendingIntent intent;

    public i_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
