/*
 * Posts the one call notification and turns taps on its buttons back into call and audio commands.
 * InCallServiceImpl calls show with the primary call on each update, cancel when no call is left,
 * and release on destroy. Each button is a broadcast aimed at this package. The receiver
 * registered in the constructor gets it, and onAction acts on callId, the call last shown. The
 * constructor must run before any notification is posted, and release must come last.
 */
package app.call.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.call.CallManager;
import app.call.InCallServiceImpl;
import app.call.data.CallerInfo;
import app.di.provider.AppHelper;
import app.list.bundle.RecentCallItem;
import app.ui.audio.route.AudioRoute;

import com.prisazo.truename.App;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.call.CallActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Posts the ongoing call's notification and carries out its actions (answer, hang up, mute,
 * unmute, speaker on and off), which come back to it as broadcasts within the app.
 */
public final class CallNotificationManager {
    /**
     * Show and cancel share this id, so each show replaces the posted notification instead of
     * adding another, and cancel removes it.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Each string is both a broadcast's action and an entry in the receiver's filter. A new button
     * needs its string, its Lazy, an entry in the filter list below and a branch in onAction.
     */
    public static final String ACTION_ANSWER = "app.call.notify.ANSWER";
    public static final String ACTION_HANGUP = "app.call.notify.HANGUP";
    public static final String ACTION_MUTE = "app.call.notify.MUTE";
    public static final String ACTION_UNMUTE = "app.call.notify.UNMUTE";
    public static final String ACTION_SPEAKER_ON = "app.call.notify.SPEAKER_ON";
    public static final String ACTION_SPEAKER_OFF = "app.call.notify.SPEAKER_OFF";

    public final Context context;
    /**
     * Opens the call screen.
     */
    public final Lazy<PendingIntent> contentIntent;
    /**
     * Lazy, so each Action and its PendingIntent is built on its first getValue, not in the
     * constructor.
     */
    public final Lazy<NotificationCompat.Action> answerAction;
    public final Lazy<NotificationCompat.Action> hangupAction;
    public final Lazy<NotificationCompat.Action> muteAction;
    public final Lazy<NotificationCompat.Action> unmuteAction;
    public final Lazy<NotificationCompat.Action> speakerOnAction;
    public final Lazy<NotificationCompat.Action> speakerOffAction;
    /**
     * The call the posted notification shows; its actions act on it.
     */
    public String callId;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAction(intent.getAction());
        }
    };

    public CallNotificationManager(Context context) {
        this.context = context;
        this.contentIntent = LazyKt.lazy(() -> PendingIntent.getActivity(context, 0,
                new Intent(context, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE));
        this.answerAction = action(ACTION_ANSWER, R.string.action_answer);
        this.hangupAction = action(ACTION_HANGUP, R.string.action_hangup);
        this.muteAction = action(ACTION_MUTE, R.string.action_mute);
        this.unmuteAction = action(ACTION_UNMUTE, R.string.action_unmute);
        this.speakerOnAction = action(ACTION_SPEAKER_ON, R.string.action_speaker_on);
        this.speakerOffAction = action(ACTION_SPEAKER_OFF, R.string.action_speaker_off);
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{ACTION_ANSWER, ACTION_HANGUP, ACTION_MUTE, ACTION_UNMUTE, ACTION_SPEAKER_ON, ACTION_SPEAKER_OFF}) {
            filter.addAction(action);
        }
        // From Android 13, RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app;
        // earlier releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public AppHelper getInjector() {
        // The application context must be App, or this cast throws ClassCastException.
        return ((App) context.getApplicationContext()).appHelper;
    }

    /**
     * Posts (or replaces) the notification for the call, titled with its caller.
     */
    public void show(PhoneCall call) {
        // Stored before posting, so a button tapped on this notification acts on this call.
        callId = call.getId();
        RecentCallItem caller = getInjector().getNumbers().find(call.getNumber());
        new CallNotificationBuilder(this, call, notification -> {
            context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
            return Unit.INSTANCE;
        }).invoke(new CallerInfo(caller.number, caller.name));
    }

    public void cancel() {
        // Uses the same id as show; it does nothing when no notification is posted.
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }

    /**
     * Stops receiving the notification's actions.
     */
    public void release() {
        cancel();
        // Undoes the registration made in the constructor. Afterwards, taps on a button still on
        // screen no longer reach onAction, which is why cancel runs first.
        context.unregisterReceiver(receiver);
    }

    private Lazy<NotificationCompat.Action> action(String action, int titleRes) {
        // The request code is the action's hash, and the intent carries the action and this
        // package, so each button gets its own broadcast.
        return LazyKt.lazy(() -> new NotificationCompat.Action(R.drawable.ic_call_white_24dp, context.getString(titleRes),
                PendingIntent.getBroadcast(context, action.hashCode(), new Intent(action).setPackage(context.getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE)));
    }

    private void onAction(String action) {
        CallManager calls = CallManager.instance.getValue();
        InCallServiceImpl audio = getInjector().getAudioController();
        // Answer and hang up go to CallManager by callId. The mute and speaker actions need the
        // audio controller and are ignored when the injector returns null.
        if (ACTION_ANSWER.equals(action)) {
            calls.answer(callId);
        } else if (ACTION_HANGUP.equals(action)) {
            calls.disconnect(callId);
        } else if (audio != null && ACTION_MUTE.equals(action)) {
            audio.setMuted(true);
        } else if (audio != null && ACTION_UNMUTE.equals(action)) {
            audio.setMuted(false);
        } else if (audio != null && ACTION_SPEAKER_ON.equals(action)) {
            audio.setAudioRoute(AudioRoute.SPEAKER);
        } else if (audio != null && ACTION_SPEAKER_OFF.equals(action)) {
            // Speaker off sets the route back to WIRED_OR_EARPIECE; an action that matches no
            // branch does nothing.
            audio.setAudioRoute(AudioRoute.WIRED_OR_EARPIECE);
        }
    }
}
