package app.progress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * The filled part of a progress bar. A click toggles its highlight (a stroke in the highlight
 * colour) through ProgressClickListener.
 */
public class HighlightableView extends FrameLayout {
    private boolean highlighting;
    private ProgressClickCallback onProgressClickListener;
    private final int color;
    private final int highlightColor;

    public HighlightableView(Context context, int color, int highlightColor) {
        super(context);
        this.color = color;
        this.highlightColor = highlightColor;
        setOnClickListener(new ProgressClickListener(this));
        updateBackground();
    }

    public boolean getHighlighting() {
        return highlighting;
    }

    public void setHighlighting(boolean highlighting) {
        this.highlighting = highlighting;
        updateBackground();
    }

    public ProgressClickCallback getOnProgressClickListener() {
        return onProgressClickListener;
    }

    public void setOnProgressClickListener(ProgressClickCallback onProgressClickListener) {
        this.onProgressClickListener = onProgressClickListener;
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (highlighting) {
            drawable.setStroke(ViewExtensionsKt.dp2Px(this, 2), highlightColor);
        }
        setBackground(drawable);
    }
}
