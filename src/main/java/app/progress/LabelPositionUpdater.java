/*
 * Places a progress view's label next to the end of the filled part of the bar and picks the
 * label's text color. If the label's width plus the label spacing fits inside the filled length,
 * the label sits inside, ending one spacing short of the end, in the inner color. Otherwise it
 * sits one spacing past the end, in the outer color. Both position and color change only under the
 * ALIGN_PROGRESS constraint, on Y for vertical views and X otherwise.
 */
package app.progress;

import com.skydoves.progressview.ProgressView;

public final class LabelPositionUpdater implements Runnable {
    public final ProgressView progressView;

    public final void run() {
        LabelConstraints obj = LabelConstraints.ALIGN_PROGRESS;
        if (this.progressView.getLabelView().getWidth() + this.progressView.getLabelSpace() < this.progressView.getProgressSize()) {
            ProgressView progressView2 = this.progressView;
            // Example: progress size 200, label width 60 and spacing 10 give d = 130, so the label
            // spans 130 to 190 and stops 10 short of the end.
            float d = (progressView2.getProgressSize() - ((float) this.progressView.getLabelView().getWidth())) - this.progressView.getLabelSpace();
            if (progressView2.getLabelConstraints() == obj) {
                this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorInner());
                if (progressView2.isVertical()) {
                    progressView2.getLabelView().setY(d);
                } else {
                    progressView2.getLabelView().setX(d);
                }
            }
            return;
        }
        ProgressView progressView3 = this.progressView;
        // Example: progress size 40 with spacing 10 gives 50, just past the filled end.
        float d2 = progressView3.getProgressSize() + this.progressView.getLabelSpace();
        if (progressView3.getLabelConstraints() == obj) {
            this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorOuter());
            if (progressView3.isVertical()) {
                progressView3.getLabelView().setY(d2);
            } else {
                progressView3.getLabelView().setX(d2);
            }
        }
    }

    public LabelPositionUpdater(ProgressView progressView2) {

        this.progressView = progressView2;
    }
}
