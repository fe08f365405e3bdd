package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stand-in for androidx.appcompat.view.menu.MenuBuilder, built on the framework's own menu
 * (com.android.internal.view.menu.MenuBuilder): item selections and mode changes reach the
 * Callback set on it.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        super.setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return callback.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                callback.onMenuModeChange(MenuBuilder.this);
            }
        });
    }

    /** Stand-in for MenuBuilder.Callback. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
