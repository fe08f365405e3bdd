/*
 * Forwards a tap on the answer button to the call activity's presenter, which decides what
 * answering does.
 */
package app.core.shared.caller.ui.call;

import android.view.View;

import com.prisazo.truename.caller.ui.call.CallActivity;

/**
 * The call screen's answer button.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final CallActivity activity;

    public AnswerClickListener(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._presenter.onAnswerClick();
    }
}
