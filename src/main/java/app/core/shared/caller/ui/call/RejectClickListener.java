package app.core.shared.caller.ui.call;

import android.view.View;

import com.prisazo.truename.caller.ui.call.CallActivity;

/**
 * The call screen's reject button; during a call it hangs up.
 */
public final class RejectClickListener implements View.OnClickListener {
    public final CallActivity activity;

    public RejectClickListener(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._presenter.onRejectClick();
    }
}
