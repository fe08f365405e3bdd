/*
 * Click handler that inverts a HighlightableView's highlight state on each click, then passes the
 * new state to the progress-click callback when one is set.
 */
package app.progress;

import android.view.View;

public final class ProgressClickListener implements View.OnClickListener {
    public final HighlightableView view;

    public final void onClick(View view2) {
        HighlightableView highlightableView = this.view;
        // XOR with true is a logical NOT.
        highlightableView.setHighlighting(true ^ highlightableView.getHighlighting());
        ProgressClickCallback onProgressClickListener = this.view.getOnProgressClickListener();
        if (onProgressClickListener != null) {
            onProgressClickListener.onProgressClicked(this.view.getHighlighting());
        }
    }

    public ProgressClickListener(HighlightableView highlightableView) {

        this.view = highlightableView;
    }
}
