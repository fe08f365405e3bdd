package app.theme.preview.adapter;

import android.os.Handler;
import android.view.View;

import app.ui.ThemeAdShowTask;
import app.ui.ThemeFragment;

import b.i.e.i_2;
import b.i.e.o_2;
import b.i.e.p_2;

import com.prisazo.truename.callertheme.model.Theme;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Stores the clicked theme as serialized text in fragment.themeName, then opens the preview now or
 * through a delayed task.
 */
public class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    @Override public void onClick(View v) {
        i_2 gson = new i_2();
        ThemeAdapter.ThemeAdapterListener listener = adapter.listener;
        Theme theme = adapter.themes.get(position);

        // serialize the selected theme to JSON
        String themeName;
        // A null entry is written with p_2.a instead of a reflected class.
        if (theme == null) {
            StringWriter out = new StringWriter();
            try {
                gson.f(p_2.a, gson.e(out));
                themeName = out.toString();
            } catch (IOException e) {
                throw new o_2(e);
            }
        } else {
            Class type = theme.getClass();
            StringWriter out = new StringWriter();
            try {
                gson.g(theme, type, gson.e(out));
                themeName = out.toString();
            } catch (IOException e) {
                throw new o_2(e);
            }
        }

        // The listener must be a ThemeFragment.AdapterCallback, or this cast throws
        // ClassCastException.
        ThemeFragment fragment = ((ThemeFragment.AdapterCallback)listener).owner.fragment;
        fragment.themeName = themeName;
        if (ThemeFragment.interstitialAd != null) {
            // Runs ThemeAdShowTask 2000 ms later on the current thread's looper.
            new Handler().postDelayed(new ThemeAdShowTask(fragment), 2000L);
        } else {
            fragment.openThemePreview();
        }
    }

    public ThemeItemClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
