package app.ui.main.listeners;

import android.view.View;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PanelShowClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public PanelShowClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes code 4 to askPermission, the same value the open, close and toggle listeners pass.
     */
    @Override
    public void onClick(View view) {
        FirstActivity firstActivity = this.activity;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        firstActivity.askPermission(firstActivity, 4);
    }
}
