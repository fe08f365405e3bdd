/*
 * Shows the current phone call on a CallView and turns its button presses into call and audio
 * commands. onStart subscribes to the binding's CallService and draws the primary call. onStop
 * unsubscribes and cancels the timer, so the two calls must be paired. showCall draws the call: it
 * records callId, fills in caller details, status, layout mode, button states and the hold banner,
 * and reschedules itself every second while the call is active. Audio actions skip CallService and
 * use the static InCallServiceImpl instance, which may be null.
 */
package com.prisazo.truename.caller.ui.call;

import android.content.ContentUris;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;

import app.call.CallService;
import app.call.InCallServiceImpl;
import app.call.notify.CallAudioException;
import app.call.notify.CallStateException;
import app.call.notify.CallTimeoutException;
import app.call.notify.PhoneCall;
import app.core.shared.caller.ui.call.CallView;
import app.list.bundle.RecentCallItem;
import app.ui.audio.route.AudioRoute;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.base.BasePresenter;
import com.prisazo.truename.caller.ui.widgets.CallActions;

/**
 * Drives the call screen from CallManager: while the screen is started it listens to the calls
 * and shows the primary one; the screen's buttons act on that call through CallManager and on the
 * call audio through the in-call service.
 */
public class CallPresenter<V extends CallView> extends BasePresenter<V>
        implements CallActions.CallActionsListener, CallService.CallListener {
    /**
     * The id of the call on screen, null until one is shown.
     */
    public String callId;

    /**
     * Handler on the main looper, so each tick redraws on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each tick redraws the whole primary call, not only the time; showCall decides whether to
     * post the next tick.
     */
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            showPrimaryCall();
        }
    };

    public CallPresenter(V view) {
        super(view);
    }

    @Override
    public void onStart() {
        calls().addListener(this);
        // Draws at once, so the screen does not wait for the first call event.
        onReady();
    }

    @Override
    public void onStop() {
        calls().removeListener(this);
        handler.removeCallbacks(timeTicker);
    }

    @Override
    public void onReady() {
        showPrimaryCall();
    }

    /**
     * A call changed: the screen follows the primary call, and closes when none is left.
     */
    @Override
    public void onCallAdded(PhoneCall call) {
        showPrimaryCall();
    }

    /**
     * CallManager sends this for the call that is primary (or when none is).
     */
    @Override
    public void onPrimaryCallUpdated(PhoneCall call) {
        // Draws the given call directly instead of asking CallManager for the primary call again.
        showCall(call);
    }

    public void onAnswerClick() {
        // callId is null before the first showCall, so a tap before any call is drawn is ignored.
        if (callId != null) {
            calls().answer(callId);
        }
    }

    public void onRejectClick() {
        if (callId != null) {
            calls().disconnect(callId);
        }
    }

    @Override
    public void onHoldClick() {
        try {
            // A CallTimeoutException from CallManager is shown as the error_hold message and not
            // rethrown.
            calls().toggleHold(callId);
        } catch (CallTimeoutException e) {
            view.showError(getBinding().getSettings().getString(R.string.error_hold));
        }
    }

    @Override
    public void onMuteClick() {
        // Reads the current mute state from the in-call service and flips it; with no service or
        // no audio state, the tap does nothing.
        InCallServiceImpl audio = InCallServiceImpl.instance;
        CallAudioState audioState = audio == null ? null : audio.getCallAudioState();
        if (audioState != null) {
            audio.setMuted(!audioState.isMuted());
        }
    }

    @Override
    public void onSpeakerClick() {
        toggleRoute(AudioRoute.SPEAKER);
    }

    @Override
    public void onBluetoothClick() {
        toggleRoute(AudioRoute.BLUETOOTH);
    }

    @Override
    public void onKeypadClick() {
        view.showKeypad();
    }

    @Override
    public void onSwapClick() {
        try {
            // A swap failure arrives as CallStateException and is shown as error_swap.
            calls().swapConference(callId);
        } catch (CallStateException e) {
            view.showError(getBinding().getSettings().getString(R.string.error_swap));
        }
    }

    @Override
    public void onMergeClick() {
        try {
            // Merge catches only CallAudioException, which is shown as error_merge.
            calls().conference2(callId);
        } catch (CallAudioException e) {
            view.showError(getBinding().getSettings().getString(R.string.error_merge));
        }
    }

    private CallService calls() {
        // The call service comes from the binding's getAccounts.
        return getBinding().getAccounts();
    }

    /**
     * Switches to the route, or back to the earpiece (or wired headset) when it is on already.
     */
    private void toggleRoute(AudioRoute route) {
        InCallServiceImpl audio = InCallServiceImpl.instance;
        if (audio != null) {
            // For example, pressing speaker while on speaker returns to WIRED_OR_EARPIECE, and
            // pressing it while on the earpiece or bluetooth switches to speaker.
            audio.setAudioRoute(audio.getAudioRoute() == route ? AudioRoute.WIRED_OR_EARPIECE : route);
        }
    }

    private void showPrimaryCall() {
        PhoneCall primary = calls().getPrimaryCall();
        if (primary == null) {
            // When no primary call is left, the call screen closes.
            view.finish();
        } else {
            showCall(primary);
        }
    }

    private void showCall(PhoneCall call) {
        // Cancels any pending tick first, so at most one tick is queued however often showCall
        // runs.
        handler.removeCallbacks(timeTicker);
        PhoneCall.State state = call.getState();
        // A disconnected call shows its final status and then closes the screen, without updating
        // callId or the controls.
        if (state == PhoneCall.State.DISCONNECTED) {
            view.setStatus(getBinding().getSettings().getString(state.stringRes));
            view.finish();
            return;
        }
        callId = call.getId();
        RecentCallItem caller = getBinding().getNumbers().find(call.getNumber());
        // The name falls back to the number when the lookup has none.
        view.setName(caller.name != null ? caller.name : caller.number);
        view.setNumber(caller.number);
        view.setPhoto(caller.contactId == null ? null : Uri.withAppendedPath(
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, caller.contactId),
                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY));
        view.setStatus(getBinding().getSettings().getString(state.stringRes));
        // Green for an active call, red while disconnecting, grey for every other state.
        view.setStatusTextColor(state == PhoneCall.State.ACTIVE ? Color.rgb(0x2e, 0x7d, 0x32)
                : state == PhoneCall.State.DISCONNECTING ? Color.RED : Color.GRAY);

        // A ringing call takes precedence over the multi-call layout.
        if (call.isRinging()) {
            view.showIncomingCall();
        } else if (calls().hasMultipleCalls()) {
            view.showMultiCall();
        } else {
            view.showSingleCall();
        }
        view.setHoldEnabled(call.hasCapability(Call.Details.CAPABILITY_HOLD));
        view.setHoldActivated(call.isOnHold());
        view.setMuteEnabled(call.hasCapability(Call.Details.CAPABILITY_MUTE));
        view.setSwapEnabled(call.hasCapability(Call.Details.CAPABILITY_SWAP_CONFERENCE));

        InCallServiceImpl audio = InCallServiceImpl.instance;
        CallAudioState audioState = audio == null ? null : audio.getCallAudioState();
        // When the service or its audio state is missing, mute, speaker and bluetooth all show as
        // off.
        view.setMuteActivated(audioState != null && audioState.isMuted());
        view.setSpeakerActivated(audio != null && audio.getAudioRoute() == AudioRoute.SPEAKER);
        view.setBluetoothActivated(audio != null && audio.getAudioRoute() == AudioRoute.BLUETOOTH);

        // Another call waiting on hold is named in the banner.
        PhoneCall held = calls().getCallByState(PhoneCall.State.HOLDING);
        // The banner is hidden when the held call is the call on screen itself.
        if (held != null && !held.equals(call)) {
            view.showBanner(getBinding().getSettings().getString(R.string.call_banner_on_hold) + " " + held.getNumber());
        } else {
            view.hideBanner();
        }

        long connectTime = call.getDetails().getConnectTimeMillis();
        // Only an active call with a known connect time ticks; for example, a call connected 65000
        // ms ago shows 65000 and posts the next tick in 1000 ms.
        if (state == PhoneCall.State.ACTIVE && connectTime > 0) {
            view.setCallTime(System.currentTimeMillis() - connectTime);
            handler.postDelayed(timeTicker, 1000);
        } else {
            view.setCallTime(null);
        }
    }
}
