package app.call.notify;

import android.net.Uri;
import android.telecom.Call;

import com.prisazo.truename.R;

import java.util.Arrays;

/**
 * One telecom call as the app tracks it. Its id comes from the telecom call's identity, so two
 * wrappers of the same call are equal and share the id.
 */
public final class PhoneCall {
    public final Call telecomCall;

    public PhoneCall(Call telecomCall) {
        this.telecomCall = telecomCall;
    }

    public String getId() {
        return Integer.toHexString(System.identityHashCode(telecomCall));
    }

    public Call.Details getDetails() {
        return telecomCall.getDetails();
    }

    /**
     * The number the call is with, "" when the network hides it.
     */
    public String getNumber() {
        Uri handle = getDetails().getHandle();
        return handle == null ? "" : handle.getSchemeSpecificPart();
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public State getState() {
        return (State) Arrays.stream(State.values()).filter(new CallStatePredicate(telecomCall.getState())).findFirst().orElse(State.NEW);
    }

    public boolean hasCapability(int capability) {
        return getDetails().can(capability);
    }

    public boolean isConference() {
        return getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE);
    }

    public boolean isOnHold() {
        return getState() == State.HOLDING;
    }

    public boolean isRinging() {
        return getState() == State.INCOMING;
    }

    /**
     * Rejects a ringing call, hangs up any other.
     */
    public void disconnect() {
        if (isRinging()) {
            telecomCall.reject(false, null);
        } else {
            telecomCall.disconnect();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhoneCall && ((PhoneCall) other).telecomCall == telecomCall;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(telecomCall);
    }

    /**
     * A call's state, by the telecom state id, with the text the screens show for it.
     */
    public enum State {
        NEW(Call.STATE_NEW, R.string.call_state_new),
        DIALING(Call.STATE_DIALING, R.string.call_state_dialing),
        INCOMING(Call.STATE_RINGING, R.string.call_state_incoming),
        HOLDING(Call.STATE_HOLDING, R.string.call_state_holding),
        ACTIVE(Call.STATE_ACTIVE, R.string.call_state_active),
        DISCONNECTED(Call.STATE_DISCONNECTED, R.string.call_state_disconnected),
        SELECT_PHONE_ACCOUNT(Call.STATE_SELECT_PHONE_ACCOUNT, R.string.call_state_select_account),
        CONNECTING(Call.STATE_CONNECTING, R.string.call_state_connecting),
        DISCONNECTING(Call.STATE_DISCONNECTING, R.string.call_state_disconnecting);

        public final int id;
        public final int stringRes;

        State(int id, int stringRes) {
            this.id = id;
            this.stringRes = stringRes;
        }
    }

    /**
     * Told when a call joins the tracked calls.
     */
    public interface Callback {
        void onCallAdded(PhoneCall call);
    }
}
