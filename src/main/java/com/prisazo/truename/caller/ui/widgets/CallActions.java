/*
 * Inflates the call action layout into this MotionLayout and wraps its seven buttons in a
 * MotionIconBinding in the order hold, mute, speaker, bluetooth, keypad, swap, merge. Each
 * button's click goes to one CallActionsListener method. Screen code sets enabled and activated
 * states through the setters, which address those numbered buttons, so each iconButtonN means what
 * the constructor's argument order makes it. ChipVisual pairs the separate video button with the
 * hold button. A listener must be set before the first click, because the click lambdas read the
 * field when clicked.
 */
package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.ui.binding.MotionIconBinding;

import com.prisazo.truename.R;

/**
 * The in-call action panel: hold, mute, speaker, bluetooth, keypad, swap and merge. Its constraint
 * set (single or multi call) is chosen with transitionToState(id). chipVisual holds the state chips the screen
 * reads: the video chip and the pause chip, which is the hold button.
 */
public class CallActions extends MotionLayout {
    public final MotionIconBinding binding;
    public final ChipVisual chipVisual;
    private CallActionsListener listener;

    public CallActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children become this view's own children, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.call_actions, this, true);
        // The argument order fixes the numbering, from iconButton1 as hold to iconButton7 as
        // merge.
        binding = new MotionIconBinding(this, findViewById(R.id.call_action_hold), findViewById(R.id.call_action_mute),
                findViewById(R.id.call_action_speaker), findViewById(R.id.call_action_bluetooth),
                findViewById(R.id.call_action_keypad), findViewById(R.id.call_action_swap), findViewById(R.id.call_action_merge));
        // The pause chip is the same view as the hold button, so the two always share state.
        chipVisual = new ChipVisual(findViewById(R.id.call_action_video), binding.iconButton1);
        // Each lambda reads listener at click time, so setCallActionsListener must have run before
        // any button is pressed.
        binding.iconButton1.setOnClickListener(v -> listener.onHoldClick());
        binding.iconButton2.setOnClickListener(v -> listener.onMuteClick());
        binding.iconButton3.setOnClickListener(v -> listener.onSpeakerClick());
        binding.iconButton4.setOnClickListener(v -> listener.onBluetoothClick());
        binding.iconButton5.setOnClickListener(v -> listener.onKeypadClick());
        binding.iconButton6.setOnClickListener(v -> listener.onSwapClick());
        binding.iconButton7.setOnClickListener(v -> listener.onMergeClick());
    }

    /**
     * Replaces any earlier listener; the button lambdas use the new one on their next click.
     */
    public void setCallActionsListener(CallActionsListener listener) {
        this.listener = listener;
    }

    /**
     * The call goes through IconButton.setEnabled, which also fades the button to 0.4 alpha.
     */
    public void setHoldEnabled(boolean enabled) {
        binding.iconButton1.setEnabled(enabled);
    }

    /**
     * Also changes the pause chip's tint, since it is this same button.
     */
    public void setHoldActivated(boolean activated) {
        binding.iconButton1.setActivated(activated);
    }

    public void setMuteEnabled(boolean enabled) {
        binding.iconButton2.setEnabled(enabled);
    }

    public void setMuteActivated(boolean activated) {
        binding.iconButton2.setActivated(activated);
    }

    public void setSpeakerActivated(boolean activated) {
        binding.iconButton3.setActivated(activated);
    }

    public void setBluetoothActivated(boolean activated) {
        binding.iconButton4.setActivated(activated);
    }

    public void setSwapEnabled(boolean enabled) {
        binding.iconButton6.setEnabled(enabled);
    }

    /**
     * The panel's state chips.
     */
    public static final class ChipVisual {
        public final IconButton videoButton;
        public final IconButton pauseButton;

        public ChipVisual(IconButton videoButton, IconButton pauseButton) {
            this.videoButton = videoButton;
            this.pauseButton = pauseButton;
        }
    }

    /**
     * Receives the panel's button presses.
     */
    public interface CallActionsListener {
        void onHoldClick();

        void onMuteClick();

        void onSpeakerClick();

        void onBluetoothClick();

        void onKeypadClick();

        void onSwapClick();

        void onMergeClick();
    }
}
