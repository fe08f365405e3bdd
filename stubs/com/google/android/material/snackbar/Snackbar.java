package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for com.google.android.material.snackbar.Snackbar: a message and an optional action
 * button in a bar added to the nearest CoordinatorLayout or content FrameLayout above the view.
 */
public class Snackbar extends BaseTransientBottomBar {
    private final TextView messageView;
    private final Button actionView;

    private Snackbar(ViewGroup parent, LinearLayout bar, TextView messageView, Button actionView, int duration) {
        super(parent, bar, duration);
        this.messageView = messageView;
        this.actionView = actionView;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        // A null parent is accepted here, while the library's make throws IllegalArgumentException
        // when no suitable parent exists.
        ViewGroup parent = findSuitableParent(view);
        LinearLayout bar = new LinearLayout(view.getContext());
        bar.setBackgroundColor(0xFF323232);
        TextView messageView = new TextView(view.getContext());
        messageView.setText(text);
        messageView.setTextColor(Color.WHITE);
        bar.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button actionView = new Button(view.getContext());
        actionView.setVisibility(View.GONE);
        bar.addView(actionView);
        return new Snackbar(parent, bar, messageView, actionView, duration);
    }

    /** Shows the action; a click runs the listener and dismisses the bar. */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        // Empty text or a null listener still shows the button here, while the library hides the
        // action in that case.
        actionView.setText(text);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public Snackbar setTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public Snackbar setBackgroundTint(int color) {
        view.setBackgroundColor(color);
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
