package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.drawer.NavMenuListener;

/**
 * Stand-in for com.google.android.material.navigation.NavigationView: a list of the visible items
 * of its menu (from the app:menu attribute, one submenu level). A tap performs the item on the
 * menu, whose callback is the project's app.drawer.NavMenuListener; that acts while the listener
 * field {@code listener} is set.
 */
public class NavigationView extends FrameLayout {
    /** The selected-item listener. */
    public OnNavigationItemSelectedListener listener;
    private final MenuBuilder menu;
    private final LinearLayout itemsView;
    private String shownItems = "";

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        menu.setCallback(new NavMenuListener(this));
        for (int index = 0; attrs != null && index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(LinearLayout.VERTICAL);
        addView(itemsView);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        showItems();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Rebuilds the item rows when the menu's items or titles changed. */
    private void showItems() {
        StringBuilder items = new StringBuilder();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            items.append(item.getItemId()).append(item.getTitle()).append(item.isVisible());
            for (int subIndex = 0; item.hasSubMenu() && subIndex < item.getSubMenu().size(); subIndex++) {
                MenuItem subItem = item.getSubMenu().getItem(subIndex);
                items.append(subItem.getItemId()).append(subItem.getTitle()).append(subItem.isVisible());
            }
        }
        if (items.toString().equals(shownItems)) {
            return;
        }
        shownItems = items.toString();
        itemsView.removeAllViews();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            addRow(item);
            for (int subIndex = 0; item.hasSubMenu() && subIndex < item.getSubMenu().size(); subIndex++) {
                if (item.getSubMenu().getItem(subIndex).isVisible()) {
                    addRow(item.getSubMenu().getItem(subIndex));
                }
            }
        }
    }

    private void addRow(MenuItem item) {
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        if (!item.hasSubMenu()) {
            // The tap goes through the menu callback, the project's NavMenuListener, not straight
            // to onNavigationItemSelected as in the library.
            row.setOnClickListener(v -> menu.performItemAction(item, 0));
        }
        itemsView.addView(row);
    }

    /** Stand-in for NavigationView.OnNavigationItemSelectedListener. */
    public interface OnNavigationItemSelectedListener {
    }
}
