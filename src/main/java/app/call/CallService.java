/*
 * Contract for controlling calls by call id, plus queries over the current calls. As a Subscriber
 * and PhoneCall.Callback it also receives call events. CallManager implements it and passes those
 * events to CallListener objects.
 */
package app.call;

import app.listener.Subscriber;

import app.call.notify.CallAudioException;
import app.call.notify.CallStateException;
import app.call.notify.CallTimeoutException;
import app.call.notify.PhoneCall;

public interface CallService extends Subscriber,
        PhoneCall.Callback {

    void answer(String callId);

    void playDtmfTone(String callId, char c);

    /**
     * In CallManager this throws when no call can be conferenced with the given one and the call
     * cannot merge.
     */
    void conference2(String callId) throws CallAudioException;

    boolean hasMultipleCalls();

    int countCallsInState(PhoneCall.State state);

    void toggleHold(String callId) throws CallTimeoutException;

    /**
     * May return null when no call is in the state.
     */
    PhoneCall getCallByState(PhoneCall.State state);

    void swapConference(String callId) throws CallStateException;

    void disconnect(String callId);

    /**
     * May return null when there are no calls; it can also return a conference parent rather than
     * a registered call.
     */
    PhoneCall getPrimaryCall();

    /**
     * Receives onCallAdded for each change and onPrimaryCallUpdated for the primary call, with the
     * PhoneCall involved.
     */
    interface CallListener {
        void onReady();

        void onCallAdded(PhoneCall call);

        void onPrimaryCallUpdated(PhoneCall call);
    }
}
