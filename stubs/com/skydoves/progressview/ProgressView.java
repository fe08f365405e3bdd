package com.skydoves.progressview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.progress.AnimationType;
import app.progress.HighlightAnimationListener;
import app.progress.HighlightableView;
import app.progress.LabelConstraints;
import app.progress.LabelPositionUpdater;
import app.progress.Orientation;
import app.progress.ProgressClickCallback;
import app.progress.SimpleAnimatorListener;
import app.progress.ViewExtensionsKt;
import unnamed.ProgressAnimationToggle;

/**
 * Stand-in for com.skydoves.progressview.ProgressView: a bar whose highlight view fills the share
 * of progress in max, with a label placed by the project's app.progress parts. A progress change
 * on a laid-out bar animates (HighlightAnimationListener, with ProgressAnimationToggle setting the
 * animating flag), otherwise the size is set at once and LabelPositionUpdater places the label. A
 * click on the highlight toggles it (ProgressClickListener).
 */
public class ProgressView extends FrameLayout {
    public float previousProgress;
    public float progress;
    private final float max = 100f;
    private boolean animating;
    private final long duration = 1000L;
    private AnimationType progressAnimation = AnimationType.NORMAL;
    private Orientation orientation = Orientation.HORIZONTAL;
    private LabelConstraints labelConstraints = LabelConstraints.ALIGN_PROGRESS;
    private final float labelSpace;
    private final int labelColorInner = Color.WHITE;
    private final int labelColorOuter = Color.BLACK;
    private final HighlightableView highlightView;
    private final TextView labelView;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelSpace = ViewExtensionsKt.dp2Px(this, 8);
        setBackgroundColor(Color.LTGRAY);
        highlightView = new HighlightableView(context, ViewExtensionsKt.accentColor(this), Color.WHITE);
        addView(highlightView, new LayoutParams(0, 0));
        labelView = new TextView(context);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        applySize();
    }

    /** Sets the progress (kept within 0..max), animated when the bar has been laid out. */
    public void setProgress(float progress) {
        previousProgress = this.progress;
        this.progress = Math.max(0f, Math.min(progress, max));
        if (isLaidOut()) {
            animateProgress();
        } else {
            applySize();
        }
    }

    public void setProgressAnimation(AnimationType progressAnimation) {
        this.progressAnimation = progressAnimation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        applySize();
    }

    public LabelConstraints getLabelConstraints() {
        return labelConstraints;
    }

    public void setLabelConstraints(LabelConstraints labelConstraints) {
        this.labelConstraints = labelConstraints;
        applySize();
    }

    public void setLabelText(CharSequence text) {
        labelView.setText(text);
    }

    public TextView getLabelView() {
        return labelView;
    }

    public HighlightableView getHighlightView() {
        return highlightView;
    }

    public float getLabelSpace() {
        return labelSpace;
    }

    public int getLabelColorInner() {
        return labelColorInner;
    }

    public int getLabelColorOuter() {
        return labelColorOuter;
    }

    /** Set when a progress animation starts and cleared when it ends; then the label settles. */
    public void setAnimating(boolean animating) {
        this.animating = animating;
        if (!animating) {
            post(new LabelPositionUpdater(this));
        }
    }

    public void setOnProgressClickListener(ProgressClickCallback callback) {
        highlightView.setOnProgressClickListener(callback);
    }

    public boolean isVertical() {
        return orientation == Orientation.VERTICAL;
    }

    /** Inside the end of the filled part when the label fits there, else after it. */
    public float getLabelPosition(float progress) {
        float size = getProgressSize(progress);
        int labelSize = isVertical() ? labelView.getHeight() : labelView.getWidth();
        return labelSize + labelSpace < size ? size - labelSize - labelSpace : size + labelSpace;
    }

    /** The filled size at the share range of the way from previousProgress to progress. */
    public float getPreviousMergedProgressSize(float range) {
        float previous = getProgressSize(previousProgress);
        return previous + (getProgressSize(progress) - previous) * range;
    }

    /** The filled size for the current progress. */
    public float getProgressSize() {
        return getProgressSize(progress);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::applySize);
    }

    public float getProgressSize(float progress) {
        return (isVertical() ? getHeight() : getWidth()) / max * progress;
    }

    /** Sizes the highlight to the current progress and lets LabelPositionUpdater place the label. */
    private void applySize() {
        LayoutParams highlightParams = (LayoutParams) highlightView.getLayoutParams();
        LayoutParams labelParams = (LayoutParams) labelView.getLayoutParams();
        int size = (int) getProgressSize();
        highlightParams.width = isVertical() ? LayoutParams.MATCH_PARENT : size;
        highlightParams.height = isVertical() ? size : LayoutParams.MATCH_PARENT;
        labelParams.gravity = isVertical() ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        highlightView.setLayoutParams(highlightParams);
        labelView.setLayoutParams(labelParams);
        post(new LabelPositionUpdater(this));
    }

    private void animateProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator());
        animator.addUpdateListener(new HighlightAnimationListener(this));
        animator.addListener(new SimpleAnimatorListener(
                new ProgressAnimationToggle(0, this), new ProgressAnimationToggle(1, this)));
        animator.start();
    }

    private TimeInterpolator interpolator() {
        switch (progressAnimation) {
            case BOUNCE:
                return new BounceInterpolator();
            case DECELERATE:
                return new DecelerateInterpolator();
            case ACCELERATEDECELERATE:
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
