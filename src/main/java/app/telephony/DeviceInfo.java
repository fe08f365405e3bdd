package app.telephony;

import android.content.Context;

/**
 * Telephony object bound to the context it was made with (see PhoneFactory).
 */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
