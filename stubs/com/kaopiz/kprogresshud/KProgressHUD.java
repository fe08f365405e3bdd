package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for com.kaopiz.kprogresshud.KProgressHUD: a determinate progress bar with a label in a
 * dialog.
 */
public class KProgressHUD {
    public final ProgressDialog mProgressDialog;
    public int mMaxProgress = 100;
    /**
     * Nothing reads this here, while the library dismisses the HUD once progress reaches the
     * maximum when it is true.
     */
    public boolean mIsAutoDismiss = true;

    public KProgressHUD(Context context) {
        this.mProgressDialog = new ProgressDialog(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mProgressDialog.label.setText(label);
        return this;
    }

    public KProgressHUD show() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.bar.setMax(mMaxProgress);
            mProgressDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mProgressDialog.isShowing();
    }

    public void dismiss() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** Stand-in for KProgressHUD.ProgressDialog: the dialog holding the views. */
    public static class ProgressDialog extends Dialog {
        public Determinate mDeterminateView;
        final ProgressBar bar;
        final TextView label;

        public ProgressDialog(Context context) {
            super(context);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            label = new TextView(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(bar);
            layout.addView(label);
            setContentView(layout);
            mDeterminateView = bar::setProgress;
        }
    }
}
