package app.call;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import app.call.notify.CallManagerFactory;
import app.call.notify.CallNotificationManager;
import app.call.notify.PhoneCall;
import app.ui.audio.route.AudioRoute;

import com.prisazo.truename.caller.ui.call.CallActivity;

/**
 * The in-call service telecom binds while the app is the default dialer. Each telecom call is
 * wrapped in a PhoneCall and kept in CallManager's registry; every change of a call or of the call
 * audio is announced to CallManager's listeners and refreshes the call notification. It also
 * controls the call audio (mute and route).
 */
public final class InCallServiceImpl extends InCallService {
    /**
     * The bound service, null while none is.
     */
    public static InCallServiceImpl instance;

    private CallNotificationManager notifications;

    private final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            update(new PhoneCall(call));
        }

        @Override
        public void onDetailsChanged(Call call, Call.Details details) {
            update(new PhoneCall(call));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notifications = (CallNotificationManager) CallManagerFactory.INSTANCE.invoke(this);
    }

    @Override
    public void onDestroy() {
        notifications.release();
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        PhoneCall phoneCall = new PhoneCall(call);
        manager().calls.calls.put(phoneCall.getId(), phoneCall);
        call.registerCallback(callCallback);
        update(phoneCall);
        startActivity(new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        call.unregisterCallback(callCallback);
        PhoneCall phoneCall = new PhoneCall(call);
        manager().calls.calls.remove(phoneCall.getId());
        update(phoneCall);
    }

    @Override
    public void onCallAudioStateChanged(CallAudioState audioState) {
        PhoneCall primary = manager().getPrimaryCall();
        if (primary != null) {
            update(primary);
        }
    }

    /**
     * The current audio route, null before telecom reports the call audio.
     */
    @SuppressWarnings("deprecation")
    public AudioRoute getAudioRoute() {
        CallAudioState audioState = getCallAudioState();
        return audioState == null ? null : AudioRoute.fromRoute(audioState.getRoute());
    }

    @SuppressWarnings("deprecation")
    public void setAudioRoute(AudioRoute audioRoute) {
        setAudioRoute(audioRoute.route);
    }

    /**
     * Announces the call to the listeners, then shows the primary call in the notification, or
     * removes the notification when no call is left.
     */
    private void update(PhoneCall call) {
        manager().onCallAdded(call);
        PhoneCall primary = manager().getPrimaryCall();
        if (primary == null) {
            notifications.cancel();
        } else {
            notifications.show(primary);
        }
    }

    private static CallManager manager() {
        return CallManager.instance.getValue();
    }
}
