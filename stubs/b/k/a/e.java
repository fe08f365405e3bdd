package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for com.kaopiz.kprogresshud.KProgressHUD (minified b.k.a.e): a determinate progress
 * bar with a label in a dialog.
 */
public class e {
    /** mProgressDialog. */
    public final a a;
    /** mMaxProgress. */
    public int f = 100;
    /** mIsAutoDismiss. */
    public boolean g_4 = true;

    public e(Context context) {
        this.a = new a(context);
    }

    public static e create(Context context) {
        return new e(context);
    }

    public e setMaxProgress(int maxProgress) {
        this.f = maxProgress;
        return this;
    }

    /** setLabel. */
    public e a(String label) {
        a.label.setText(label);
        return this;
    }

    public e show() {
        if (!a.isShowing()) {
            a.bar.setMax(f);
            a.show();
        }
        return this;
    }

    public boolean isShowing() {
        return a.isShowing();
    }

    public void dismiss() {
        if (a.isShowing()) {
            a.dismiss();
        }
    }

    /** Stand-in for KProgressHUD.ProgressDialog (minified e.a): the dialog holding the views. */
    public static class a extends Dialog {
        /** mDeterminateView. */
        public c a;
        final ProgressBar bar;
        final TextView label;

        public a(Context context) {
            super(context);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            label = new TextView(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(bar);
            layout.addView(label);
            setContentView(layout);
            a = bar::setProgress;
        }
    }
}
