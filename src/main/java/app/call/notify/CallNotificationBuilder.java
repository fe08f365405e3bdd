/*
 * Builds the ongoing call notification once the caller's details are known. Invoked with a
 * CallerInfo, it fills a NotificationCompat builder from the owning manager's context, its shared
 * intent and actions, the PhoneCall's current state, and the audio controller's mute and route
 * state. It then passes the built Notification to the callback instead of returning it. Actions
 * are appended in a fixed order: answer, hang up, mute toggle, speaker toggle.
 */
package app.call.notify;

import android.app.Notification;
import android.telecom.CallAudioState;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;

import com.prisazo.truename.R;

import app.call.data.CallerInfo;
import app.ui.audio.route.AudioRoute;
import app.ui.theme.ThemeResolver;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallNotificationBuilder extends Lambda implements Function1 {
    public final CallNotificationManager service;
    public final PhoneCall call;
    public final Function1<Notification, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        CallerInfo item = (CallerInfo) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        // On Android 8 and later the notification shows only if a channel with this id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service.context, "call_notification_channel");
        boolean z = true;
        // A when of 0 hides the timestamp. The ongoing flag keeps the notification from being
        // swiped away, and only-alert-once stops rebuilt notifications from sounding or vibrating
        // again.
        builder.mNotification.when = 0;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        // Setting both fields matches setColorized(true); the color itself comes from the theme
        // below.
        builder.mColorized = true;
        builder.mColorizedSet = true;
        builder.mPriority = NotificationCompat.PRIORITY_LOW;
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.setContentTitle(item.getDisplayName());
        builder.mNotification.icon = R.drawable.ic_call_white_24dp;
        // Tapping the notification body fires the manager's content intent.
        builder.mContentIntent = service.contentIntent.getValue();
        ThemeResolver themeHolder = (ThemeResolver) service.getInjector().themeResolver.getValue();
        if (themeHolder == null) {
            throw null;
        }
        // The true argument resolves attribute references, so data ends up holding the final
        // colorSecondary value.
        TypedValue typedValue = new TypedValue();
        themeHolder.context.getTheme().resolveAttribute(R.attr.colorSecondary, typedValue, true);
        builder.mColor = typedValue.data;
        // The body text is the localized label for the call's current state, read through the
        // injector's settings object.
        builder.setContentText(service.getInjector().getSettings().getString(call.getState().stringRes));
        // Answer is offered only while the call is ringing.
        if (call.isRinging()) {
            builder.addAction(service.answerAction.getValue());
        }
        // Hang up is offered unless the call is already disconnecting or disconnected; for
        // example, a DISCONNECTED call gets no hang-up button.
        PhoneCall.State[] stateArray = new PhoneCall.State[2];
        stateArray[0] = PhoneCall.State.DISCONNECTED;
        stateArray[1] = PhoneCall.State.DISCONNECTING;
        PhoneCall.State state = call.getState();
        boolean contains = ArraysKt.contains(stateArray, state);
        if (!contains) {
            builder.addAction(service.hangupAction.getValue());
        }
        CallAudioState callAudioState = service.getInjector().getAudioController().getCallAudioState();
        // With no audio state, isMuted is null and no mute action is added.
        Object isMuted = callAudioState == null ? null : callAudioState.isMuted();
        if (isMuted != null) {
            boolean bool = ((Boolean) isMuted).booleanValue();
            PhoneCall currentCall = call;
            CallNotificationManager currentService = service;
            // 64 is the mute capability flag
            if (currentCall.hasCapability(64)) {
                // The button shows the opposite of the current state: unmute while muted, mute
                // otherwise.
                if (bool) {
                    builder.addAction(currentService.unmuteAction.getValue());
                } else {
                    builder.addAction(currentService.muteAction.getValue());
                }
            }
        }
        // speakerOn is true only for the SPEAKER route and is never null. So exactly one speaker
        // toggle is always added: speaker off while on speaker, speaker on for any other route.
        Object speakerOn = service.getInjector().getAudioController().getAudioRoute() != AudioRoute.SPEAKER ? false : z;
        if (speakerOn != null) {
            boolean z2 = ((Boolean) speakerOn).booleanValue();
            if (z2) {
                CallNotificationManager currentService = service;
                builder.addAction(currentService.speakerOffAction.getValue());
            } else {
                CallNotificationManager currentService = service;
                builder.addAction(currentService.speakerOnAction.getValue());
            }
        }
        Function1<Notification, Unit> function1 = callback;
        // The built notification is checked non-null before the callback receives it, and the
        // lambda itself returns Unit.
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        function1.invoke(notification);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches invoke's single CallerInfo argument; the cast narrows the callback's
     * wildcard type.
     */
    public CallNotificationBuilder(CallNotificationManager manager, PhoneCall call, Function1<? super Notification, Unit> function1) {
        super(1);
        this.service = manager;
        this.call = call;
        this.callback = (Function1<Notification, Unit>) function1;
    }
}
