package g.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder under its minified name: collects the
 * parts callers set (fields and setters) and builds a framework Notification from them.
 */
public class k_2 {
    /** mNotification: holds when, icon and flags */
    public final Notification r = new Notification();
    /** mContentIntent */
    public PendingIntent g;
    /** mPriority */
    public int h;
    /** mColorized */
    public boolean l;
    /** mColorizedSet */
    public boolean m;
    /** mColor */
    public int o;

    private final Context context;
    private final String channelId;
    private final List<i_2> actions = new ArrayList<>();
    private CharSequence title;
    private CharSequence text;

    public k_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setFlag */
    public void f(int mask, boolean value) {
        if (value) {
            r.flags |= mask;
        } else {
            r.flags &= ~mask;
        }
    }

    /** setContentTitle */
    public k_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText */
    public k_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** addAction */
    public k_2 a(i_2 action) {
        actions.add(action);
        return this;
    }

    /** build */
    public Notification b() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(r.when)
                .setSmallIcon(r.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setPriority(h)
                .setColor(o);
        if (m) {
            builder.setColorized(l);
        }
        for (i_2 action : actions) {
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
        }
        Notification notification = builder.build();
        notification.flags |= r.flags;
        return notification;
    }
}
