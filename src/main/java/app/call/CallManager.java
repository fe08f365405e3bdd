/*
 * Tracks the current phone calls in a CallRegistry and turns call-id commands into calls on each
 * call's underlying telecom Call, while also serving as the listener set that sends call events
 * out. Every command looks the call up by id and does nothing when no call matches. Hold, merge
 * and swap check a capability first and throw a checked exception when it is missing.
 * getPrimaryCall picks the call to focus on, and onCallAdded uses it to decide whether a second,
 * primary-call notification goes out.
 */
package app.call;

import android.telecom.Call;

import app.call.notify.CallAudioException;
import app.call.notify.CallRegistry;
import app.call.notify.CallStateException;
import app.call.notify.CallTimeoutException;
import app.call.notify.PhoneCall;
import app.listener.ListenerSet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class CallManager extends ListenerSet<CallService.CallListener> implements CallService {
  /**
   * Built on first access by invoking CallManagerFactory. Kotlin's default lazy mode is
   * synchronized, so threads racing on the first read still share one manager.
   */
  public static final Lazy<CallManager> instance = LazyKt.lazy(CallManagerFactory.INSTANCE);
  /**
   * The registry every lookup reads from. Its calls map holds the PhoneCall objects as values, and
   * findCall and findCallByState return null when nothing matches.
   */
  public final CallRegistry calls = new CallRegistry();

  @Override
  public void answer(String callId) {
    Intrinsics.checkNotNullParameter(callId, "callId");
    final PhoneCall call = calls.findCall(callId);
    if (call != null) {
      // Passes the video state from the call's own details, so the call is answered with the video
      // state it arrived with.
      call.telecomCall.answer(call.getDetails().getVideoState());
    }
  }

  @Override
  public void playDtmfTone(String callId, char c) {
    Intrinsics.checkNotNullParameter(callId, "callId");
    final PhoneCall call = calls.findCall(callId);
    if (call != null) {
      // The tone is started and stopped at once, so each key press gives one short tone rather
      // than a held one.
      call.telecomCall.playDtmfTone(c);
      call.telecomCall.stopDtmfTone();
    }
  }

  @Override
  public PhoneCall getPrimaryCall() {
    PhoneCall call;
    // With exactly one call, that call is primary whatever its state. With none, or with two or
    // more, states are tried in order: DIALING, then INCOMING, then ACTIVE, then HOLDING. For
    // example, an ACTIVE call and an INCOMING call give the INCOMING one. No calls, or only calls
    // in other states, give null.
    if (calls.calls.size() == 1) {
      call = (PhoneCall) new ArrayList<>(calls.calls.values()).get(0);
    } else {
      call = calls.findCallByState(PhoneCall.State.DIALING);
      if (call == null) {
        call = calls.findCallByState(PhoneCall.State.INCOMING);
        if (call == null) {
          call = calls.findCallByState(PhoneCall.State.ACTIVE);
          if (call == null) {
            call = calls.findCallByState(PhoneCall.State.HOLDING);
          }
        }
      }
    }

    // Prefer the conference the call belongs to
    if (call != null) {
      // When the chosen call is part of a conference, the result is a new PhoneCall wrapping the
      // parent call, not an entry taken from the registry.
      PhoneCall parent = null;
      if (call.telecomCall.getParent() != null) {
        final Call callParent = call.telecomCall.getParent();
        Intrinsics.checkNotNullExpressionValue(callParent, "_call.parent");
        parent = new PhoneCall(callParent);
      }
      if (parent != null) call = parent;
    }

    return call;
  }

  @Override
  public void conference2(String callId) throws CallAudioException {
    Intrinsics.checkNotNullParameter(callId, "callId");
    final PhoneCall call = calls.findCall(callId);
    if (call != null) {
      // When other calls can be conferenced with this one, the first of them is joined with it.
      // Otherwise the call must report capability 4 to merge, and CallAudioException is thrown
      // when it does not.
      final List<Call> conferenceableCalls = call.telecomCall.getConferenceableCalls();
      Intrinsics.checkNotNullExpressionValue(conferenceableCalls, "conferenceableCalls");
      if (!conferenceableCalls.isEmpty()) {
        conferenceableCalls.get(0).conference(call.telecomCall);
      } else {
        if (!call.hasCapability(4)) throw new CallAudioException();
        call.telecomCall.mergeConference();
      }
    }
  }

  @Override
  public boolean hasMultipleCalls() {
    // Each conference counts as one call, and so does each call that has no parent and is not a
    // conference. Calls inside a conference are not counted. A conference with two child calls
    // plus one separate call gives 1 + 1 = 2, so the result is true. The conference and its
    // children alone give 1, so the result is false.
    int conferenceCount = 0;
    for (PhoneCall call : calls.getAllCalls()) {
      if (call.isConference()) conferenceCount++;
    }
    // Calls that stand alone, outside any conference
    int otherCount = 0;
    for (PhoneCall call : calls.getAllCalls()) {
      if (call.telecomCall.getParent() == null && !call.isConference()) otherCount++;
    }
    return conferenceCount + otherCount > 1;
  }

  @Override
  public int countCallsInState(PhoneCall.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // Walks every call, so the result is 0 when the registry is empty or no call is in that state.
    int count = 0;
    for (PhoneCall call : calls.getAllCalls()) {
      if (call.getState() == state) count++;
    }
    return count;
  }

  @Override
  public void toggleHold(String callId) throws CallTimeoutException {
    Intrinsics.checkNotNullParameter(callId, "callId");
    PhoneCall call = calls.findCall(callId);
    if (call != null) {
      // A held call is unheld without any capability check. Holding requires capability 1, and
      // CallTimeoutException is thrown without it.
      if (call.isOnHold()) {
        call.telecomCall.unhold();
      } else {
        if (!call.hasCapability(1)) throw new CallTimeoutException();
        call.telecomCall.hold();
      }
    }
  }

  @Override
  public void swapConference(String callId) throws CallStateException {
    Intrinsics.checkNotNullParameter(callId, "callId");
    final PhoneCall call = calls.findCall(callId);
    if (call != null) {
      // Throws CallStateException before touching the call when it lacks the swap-conference
      // capability.
      if (!call.hasCapability(Call.Details.CAPABILITY_SWAP_CONFERENCE)) throw new CallStateException();
      call.telecomCall.swapConference();
    }
  }

  @Override
  public void disconnect(String callId) {
    Intrinsics.checkNotNullParameter(callId, "callId");
    final PhoneCall call = calls.findCall(callId);
    // Goes through PhoneCall.disconnect, not the telecom call directly.
    if (call != null) call.disconnect();
  }

  @Override
  public synchronized void onCallAdded(PhoneCall call) {
    Intrinsics.checkNotNullParameter(call, "call");
    forEachListener(new CallUpdateAction(0, call));

    // The second notification only goes out when this call is the primary one
    final PhoneCall primaryCall = getPrimaryCall();
    if (primaryCall == null || Intrinsics.areEqual(primaryCall, call)) {
      forEachListener(new CallUpdateAction(1, call));
    }
  }

  @Override
  public PhoneCall getCallByState(PhoneCall.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // Returns whatever call findCallByState picks for the state, or null.
    return calls.findCallByState(state);
  }
}
