package app.core.shared.caller.alarm;

import android.content.Context;

/**
 * The one alarm manager of the app: AlarmReceiver makes it on the first alarm and handles each
 * alarm under LOCK, one at a time.
 */
public class AlarmManagement {
    public static AlarmManagement instance;
    public static final Object LOCK = new Object();

    public final Context context;

    public AlarmManagement(Context context) {
        this.context = context.getApplicationContext();
    }
}
