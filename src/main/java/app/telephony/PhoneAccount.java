package app.telephony;

import android.content.Context;

/**
 * A phone account (SIM subscription) bound to the context it was made with; subId may be null.
 */
public final class PhoneAccount {
    public final Context context;
    public final Long subId;

    public PhoneAccount(Context context, Long subId) {
        this.context = context;
        this.subId = subId;
    }
}
