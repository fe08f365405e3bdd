package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.drawer.BottomNavMenuListener;

/**
 * Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: a row of the
 * visible items of its menu (from the app:menu attribute). Selecting an item performs it on the
 * menu, whose callback is the project's app.drawer.BottomNavMenuListener (acting while
 * {@code listener} is set), and marks it checked when that callback accepts it or no listener is set.
 */
public class BottomNavigationView extends LinearLayout {
    /** The selected-item listener. */
    public OnNavigationItemSelectedListener listener;
    private final MenuBuilder menu;
    private String shownItems = "";

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        menu.setCallback(new BottomNavMenuListener(this));
        for (int index = 0; attrs != null && index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item with this id as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || menu.performItemAction(item, 0))) {
            for (int index = 0; index < menu.size(); index++) {
                menu.getItem(index).setCheckable(true).setChecked(menu.getItem(index) == item);
            }
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showItems();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Rebuilds the item views when the menu's items, titles or checked item changed. */
    private void showItems() {
        StringBuilder items = new StringBuilder();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            items.append(item.getItemId()).append(item.getTitle()).append(item.isVisible()).append(item.isChecked());
        }
        if (items.toString().equals(shownItems)) {
            return;
        }
        shownItems = items.toString();
        removeAllViews();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            TextView itemView = new TextView(getContext());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setSelected(item.isChecked());
            itemView.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Stand-in for BottomNavigationView.OnNavigationItemSelectedListener. */
    public interface OnNavigationItemSelectedListener {
    }
}
