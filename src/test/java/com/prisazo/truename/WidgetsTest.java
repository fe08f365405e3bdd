/*
 * Builds widgets directly on a themed context of the running App, with no activity. The
 * StatusTextView test switches activation off, then on, and after each switch idles the main
 * looper and checks the text colour and whether the view is in the app's view registry. The
 * ProgressView test clicks the highlight twice and checks both the highlight state and the states
 * the click listener reported.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.ui.view.StatusTextView;

import com.skydoves.progressview.ProgressView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The status text's activation fade and registration, and the progress view's click toggle. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The cast requires the test application to be App, whose appHelper holds the view registry.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * AppTheme is applied so theme attributes in the widgets' styles resolve as they do in the
     * app.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);

    @Test
    public void statusTextFadesToEnabledColourAndRegistersWhenActivated() {
        StatusTextView view = new StatusTextView(context);
        // The list is read once and checked later, so the test relies on it being the live
        // registry list, not a copy.
        List<View> registry = app.appHelper.viewRegistry.getValue().views;
        // Deactivating first fixes a known start colour (grey) before the switch to activated.
        view.setActivated(false);
        idle();
        assertEquals(context.getColor(R.color.grey), view.getCurrentTextColor());
        assertFalse(registry.contains(view));
        view.setActivated(true);
        idle();
        assertEquals(context.getColor(R.color.black), view.getCurrentTextColor());
        assertTrue(registry.contains(view));
    }

    @Test
    public void progressClickTogglesHighlightAndReportsNewState() {
        ProgressView progress = new ProgressView(context);
        List<Boolean> states = new ArrayList<>();
        progress.setOnProgressClickListener(states::add);
        progress.getHighlightView().performClick();
        assertTrue(progress.getHighlightView().getHighlighting());
        progress.getHighlightView().performClick();
        assertFalse(progress.getHighlightView().getHighlighting());
        // The listener gets the state after each click: true on the first, false on the second.
        assertEquals(List.of(true, false), states);
    }

    /**
     * Advances the main looper's clock by two seconds, running delayed tasks so the colour fade
     * has finished before the colour is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
