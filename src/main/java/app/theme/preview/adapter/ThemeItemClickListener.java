/*
 * Handles a tap on a theme row. It serializes the theme at the stored position with Gson and puts
 * the JSON in the owning ThemeFragment's themeName. If ThemeFragment.interstitialAd is set, it
 * posts a ThemeAdShowTask 2 seconds later; otherwise it calls openThemePreview at once. A listener
 * that is not a ThemeFragment.AdapterCallback makes the cast throw ClassCastException.
 */
package app.theme.preview.adapter;

import android.os.Handler;
import android.view.View;

import app.ui.ThemeAdShowTask;
import app.ui.ThemeFragment;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.prisazo.truename.callertheme.model.Theme;

import java.io.IOException;
import java.io.StringWriter;

public class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    @Override public void onClick(View v) {
        Gson gson = new Gson();
        ThemeAdapter.ThemeAdapterListener listener = adapter.listener;
        // position was fixed at bind time; if the list has shrunk below it since then, get throws
        // IndexOutOfBoundsException.
        Theme theme = adapter.themes.get(position);

        // serialize the selected theme to JSON
        String themeName;
        // A null entry is written with JsonNull.INSTANCE instead of a reflected class.
        if (theme == null) {
            StringWriter out = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(out));
                // Gson writes JsonNull as the text null.
                themeName = out.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else {
            Class type = theme.getClass();
            StringWriter out = new StringWriter();
            try {
                gson.toJson(theme, type, gson.newJsonWriter(out));
                themeName = out.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }

        ThemeFragment fragment = ((ThemeFragment.AdapterCallback)listener).owner.fragment;
        // Set before the branch, so it is in place whichever path runs next.
        fragment.themeName = themeName;
        if (ThemeFragment.interstitialAd != null) {
            // new Handler() binds to the current thread's Looper; clicks arrive on the main
            // thread, so the task runs there after 2000 ms.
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
