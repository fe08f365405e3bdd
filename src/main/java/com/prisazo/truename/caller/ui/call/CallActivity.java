/*
 * Shows the in-call screen and implements CallView, so the CallPresenter created in initViews
 * drives it through these setters and show methods. All views come from one CallScreenBinding,
 * inflated lazily on the first get_binding call and reused afterwards; onCreate triggers that
 * inflation through setContentView. Screen states are MotionLayout constraint sets: incoming and
 * active calls move the root layout, while single and multi call move the CallActions panel. When
 * the caller theme is enabled, a video from the saved theme path plays behind the call views, and
 * the name and number text is white instead of black.
 */
package com.prisazo.truename.caller.ui.call;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.core.shared.caller.common.animation.ViewAnimations;
import app.core.shared.caller.common.animation.ViewAnimationsImpl;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheet;
import app.core.shared.caller.ui.call.AnswerClickListener;
import app.core.shared.caller.ui.call.CallView;
import app.core.shared.caller.ui.call.RejectClickListener;
import app.core.shared.caller.ui.call.ThemeVideoCompletionListener;
import app.core.shared.caller.ui.call.ThemeVideoPreparedListener;
import app.ui.binding.CallScreenBinding;
import app.ui.dialpad.DialpadFragment;
import app.update.AppConfig;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.widgets.BannerTextView;
import com.prisazo.truename.caller.ui.widgets.CallActions;
import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.yandex.metrica.YandexMetrica;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

@SuppressLint({"ClickableViewAccessibility"})
public final class CallActivity extends BaseActivity implements CallView {
    // Assigned 0 in the static block at the end of the class.
    public static final int INITIAL_STATE;
    // Read in onCreate before initViews, which uses it to decide whether the theme video plays.
    public boolean themeEnabled;
    public CallPresenter<CallActivity> _presenter;
    // Inflates the view tree once, on first access through get_binding; every accessor after that
    // shares the same binding.
    public final Lazy bindingLazy = LazyKt.lazy(new CallBindingFactory());

    @Override
    public void showSingleCall() {
        // The root layout moves to the active-call state first, then the action panel switches to
        // its single-call layout.
        this.showActiveCall();
        CallActions callActions = this.get_binding().callActions;
        callActions.transitionToState(R.id.constraint_set_single_call);
    }

    @Override
    public void showMultiCall() {
        this.showActiveCall();
        CallActions callActions = this.get_binding().callActions;
        callActions.transitionToState(R.id.constraint_set_multi_call);
    }

    // Does nothing if the layout already rests at the target state. Otherwise it sets a transition
    // from the current state to the target and runs it to the end.
    public final void transitionTo(int state) {
        int currentState = this.get_binding().motionLayout.getCurrentState();
        if (currentState != state) {
            MotionLayout motionLayout = this.get_binding().motionLayout;
            motionLayout.setTransition(motionLayout.getCurrentState(), state);
            motionLayout.transitionToEnd();
        }

    }

    public final void showActiveCall() {
        this.transitionTo(R.id.constraint_set_active_call);
        // The animation runs only while the panel is not visible, so repeated calls don't replay
        // it.
        if (this.get_binding().callActions.getVisibility() != View.VISIBLE) {
            ViewAnimations animations = this.getAppComponent().viewAnimations();
            CallActions callActions = this.get_binding().callActions;
            ((ViewAnimationsImpl) animations).show(callActions, true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first get_binding call, so inflation happens here; the binding's
        // MotionLayout root becomes the content view.
        setContentView(this.get_binding().motionLayout);
        // Must be set before initViews runs on the next lines.
        themeEnabled = AppConfig.getCallerThemeEnable();
        YandexMetrica.reportEvent("CallActivity  onCreate");
        Log.d("CallEndReceiver", "dvddvdvdv evdvdvcdcdnable");
        initViews();
    }

    @Override
    public void setHoldActivated(boolean activated) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setHoldActivated(activated);
    }
    @Override
    public void setHoldEnabled(boolean enabled) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setHoldEnabled(enabled);
    }
    @Override
    public void setMuteEnabled(boolean enabled) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setMuteEnabled(enabled);
    }
    @Override
    public void setMuteActivated(boolean activated) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setMuteActivated(activated);
    }
    @Override
    public void setBluetoothActivated(boolean activated) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setBluetoothActivated(activated);
    }
    @Override
    public void setSpeakerActivated(boolean activated) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setSpeakerActivated(activated);
    }
    @Override
    public void setSwapEnabled(boolean enabled) {
        CallActions callActions = this.get_binding().callActions;
        callActions.setSwapEnabled(enabled);
    }
    @Override
    public void showIncomingCall() {
        this.transitionTo(R.id.constraint_set_incoming_call);
    }
    @Override
    public boolean isVideoActivated() {
        CallActions callActions = this.get_binding().callActions;
        // The video state is the activated flag of the chip's video button.
        return callActions.chipVisual.videoButton.isActivated();
    }
    @Override
    public void setPhoto(Uri uri) {
        // A null uri hides the avatar instead of showing an empty image.
        if (uri == null) {
            CircleImageView avatar = this.get_binding().avatar;
            avatar.setVisibility(View.GONE);
        } else {
            CircleImageView avatar = this.get_binding().avatar;
            avatar.setVisibility(View.VISIBLE);
            this.get_binding().avatar.setImageURI(uri);
        }

    }
    @Override
    public boolean isPauseActivated() {
        CallActions callActions = this.get_binding().callActions;
        return callActions.chipVisual.pauseButton.isActivated();
    }
    @Override
    public void setName(String s) {
        TextView nameText;
        int color;
        if (AppConfig.getCallerThemeEnable()) {
            nameText = this.get_binding().nameText;
            // -1 is 0xFFFFFFFF, opaque white, for text over the theme video; -16777216 is
            // 0xFF000000, opaque black, for the plain screen.
            color = -1;
        } else {
            nameText = this.get_binding().nameText;
            color = -16777216;
        }
        nameText.setTextColor(color);
        this.get_binding().nameText.setText(s);
    }
    @Override
    public void setStatusTextColor(int color) {
        TextView statusText = this.get_binding().callStateText;
        statusText.setTextColor(color);
    }
    @Override
    public void setStatus(String s) {
        // The old text is read before the new one is set, so the emphasis animation plays only
        // when the status actually changes.
        String oldStatus = this.get_binding().callStateText.getText().toString();
        this.get_binding().callStateText.setText(s);
        if (!Objects.equals(oldStatus, s)) {
            ViewAnimations animations = this.getAppComponent().viewAnimations();
            TextView statusText = this.get_binding().callStateText;
            ((ViewAnimationsImpl) animations).emphasize(statusText);
        }

    }
    @Override
    public void showBanner(String number) {
        this.get_binding().callBanner.setText(number);
        // The text is always updated, but showing and emphasizing happen only on the banner's
        // first appearance.
        if (this.get_binding().callBanner.getVisibility() != View.VISIBLE) {
            this.get_binding().callBanner.setVisibility(View.VISIBLE);
            ViewAnimations animations = this.getAppComponent().viewAnimations();
            BannerTextView banner = this.get_binding().callBanner;
            ((ViewAnimationsImpl) animations).show(banner, true);
            ViewAnimations emphasizeAnimations = this.getAppComponent().viewAnimations();
            BannerTextView emphasizedBanner = this.get_binding().callBanner;
            ((ViewAnimationsImpl) emphasizeAnimations).emphasize(emphasizedBanner);
        }

    }
    @Override
    public void hideBanner() {
        ViewAnimations animations = this.getAppComponent().viewAnimations();
        BannerTextView banner = this.get_binding().callBanner;
        ((ViewAnimationsImpl) animations).hide(banner, true, false);
    }
    @Override
    public void setCallTime(Long time) {
        // A null time hides the timer. Otherwise milliseconds become whole seconds: for example
        // 125000 ms becomes 125 s, which formats as "02:05".
        if (time == null) {
            ViewAnimations animations = this.getAppComponent().viewAnimations();
            AppCompatTextView timeText = this.get_binding().callTimeText;
            ((ViewAnimationsImpl) animations).hide(timeText, true, false);
        } else {
            ViewAnimations animations = this.getAppComponent().viewAnimations();
            AppCompatTextView timeText = this.get_binding().callTimeText;
            ((ViewAnimationsImpl) animations).show(timeText, true);
            this.get_binding().callTimeText.setText(DateUtils.formatElapsedTime(time / 1000));
        }

    }
    @Override
    public void showDialpad() {
        (new BaseBottomSheet<>(DialpadFragment.Companion.newInstance$default(DialpadFragment.Companion, true, null, 2)))
                .show(this.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
    }
    @Override
    public void showKeypad() {
        DialpadFragment dialpad = DialpadFragment.Companion.newInstance$default(DialpadFragment.Companion, false, null, 2);
        // Key presses go to the presenter as DTMF tones through CallKeypadListener.
        dialpad.onKeyDownListener = new CallKeypadListener(this._presenter);
        (new BaseBottomSheet<>(dialpad)).show(this.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
    }
    @Override
    public void setNumber(String s) {
        TextView numberText;
        int color;
        if (AppConfig.getCallerThemeEnable()) {
            numberText = this.get_binding().numberText;
            color = -1;
        } else {
            numberText = this.get_binding().numberText;
            color = -16777216;
        }
        numberText.setTextColor(color);
        this.get_binding().numberText.setText(s);
    }
    @Override
    public void initViews() {
        // The presenter is created here, so any CallView call that needs _presenter must come
        // after initViews.
        this._presenter = new CallPresenter<>(this);
        Log.d("CallEndReceiver","theme evdvdvcdcdnable");
        if (themeEnabled) {
            Log.d("CallEndReceiver","theme enable");
            this.get_binding().videoView.setVisibility(View.VISIBLE);
            // The video path comes from the saved "callertheme_path" preference, with an empty
            // string when it is unset.
            this.get_binding().videoView.setVideoPath(AppConfig.preferences.getString("callertheme_path",""));
            this.get_binding().videoView.setOnPreparedListener(ThemeVideoPreparedListener.INSTANCE);
            this.get_binding().videoView.start();
            this.get_binding().videoView.setOnCompletionListener(ThemeVideoCompletionListener.INSTANCE);
        }else {
            this.get_binding().videoView.setVisibility(View.GONE);
        }

        CallScreenBinding binding = this.get_binding();
        CallActions callActions = binding.callActions;
        // The presenter receives the action panel's button events.
        callActions.setCallActionsListener(this._presenter);
        binding.iconButton.setOnClickListener(new AnswerClickListener(this));
        binding.iconButton2.setOnClickListener(new RejectClickListener(this));
    }

    public final CallScreenBinding get_binding() {
        return (CallScreenBinding)this.bindingLazy.getValue();
    }
    // Looks up each required view in order and keeps id set to the view being sought. The first
    // view not found ends the chain, and its name goes into the exception; for example, a layout
    // without call_banner fails with "Missing required view with ID: " followed by that resource's
    // name. The root is cast to MotionLayout, so the layout's root element must be one.
    final class CallBindingFactory extends Lambda implements Function0 {
        @Override
        public final CallScreenBinding invoke() {
            View root = CallActivity.this.getLayoutInflater().inflate(R.layout.call, null, false);
            int id = R.id.call_actions;
            CallActions callActions = (CallActions) root.findViewById(R.id.call_actions);
            if (callActions != null) {
                id = R.id.call_answer_button;
                IconButton answerButton = (IconButton) root.findViewById(R.id.call_answer_button);
                if (answerButton != null) {
                    id = R.id.call_banner;
                    BannerTextView banner = (BannerTextView) root.findViewById(R.id.call_banner);
                    if (banner != null) {
                        id = R.id.call_image;
                        CircleImageView image = (CircleImageView) root.findViewById(R.id.call_image);
                        if (image != null) {
                            id = R.id.call_name_text;
                            TextView nameText = (TextView) root.findViewById(R.id.call_name_text);
                            if (nameText != null) {
                                id = R.id.call_number_text;
                                TextView numberText = (TextView) root.findViewById(R.id.call_number_text);
                                if (numberText != null) {
                                    id = R.id.call_reject_button;
                                    IconButton rejectButton = (IconButton) root.findViewById(R.id.call_reject_button);
                                    if (rejectButton != null) {
                                        id = R.id.call_state_text;
                                        TextView stateText = (TextView) root.findViewById(R.id.call_state_text);
                                        if (stateText != null) {
                                            id = R.id.call_time_text;
                                            AppCompatTextView timeText = (AppCompatTextView) root.findViewById(R.id.call_time_text);
                                            if (timeText != null) {
                                                id = R.id.themeVideo;
                                                VideoView themeVideo = (VideoView) root.findViewById(R.id.themeVideo);
                                                if (themeVideo != null) {
                                                    return new CallScreenBinding((MotionLayout) root, callActions, answerButton,
                                                            banner, image, nameText, numberText, rejectButton, stateText,
                                                            timeText, themeVideo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CallBindingFactory() {
            // Arity 0 matches invoke, which takes no arguments.
            super(0);
        }
    }
    static {
        INITIAL_STATE = 0;
    }
}
