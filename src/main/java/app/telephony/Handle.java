package app.telephony;

import android.content.Context;

/**
 * Telephony object bound to the context it was made with (see PhoneFactory).
 */
public final class Handle {
    public final Context context;

    public Handle(Context context) {
        this.context = context;
    }
}
