/*
 * Fills a call's detail sheet from the app call log. onStart looks up the entry by the view's
 * recent id and keeps it in recent for getRecent. It then pushes the name, a caption, a type icon
 * and the button visibility to the view. The caption is a type label chosen by typeText, a
 * relative time and, for calls that lasted, the elapsed time. typeIcon picks one of three platform
 * call symbols. When no entry matches, the view is left untouched.
 */
package com.prisazo.truename.caller.ui.recent;

import android.provider.CallLog;
import android.text.format.DateUtils;

import app.list.bundle.RecentEntry;
import app.recent.RecentView;

import com.prisazo.truename.App;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.base.BasePresenter;

/**
 * Shows one call log entry on its sheet, loaded by the view's recent id each time the sheet
 * starts; the sheet's buttons act on getRecent().
 */
public class RecentPresenter<V extends RecentView> extends BasePresenter<V> {
    private RecentEntry recent;

    public RecentPresenter(V view) {
        super(view);
    }

    /**
     * The loaded entry, null before loading or when the call log has none with the id.
     */
    public RecentEntry getRecent() {
        return recent;
    }

    @Override
    public void onStart() {
        // Reloaded on every start rather than cached, so getRecent reflects the log as of the
        // latest start.
        recent = getBinding().getAppCallLog().getEntry(view.getRecentId());
        if (recent == null) {
            return;
        }
        // A call without a name shows its number; a null name and an empty name are treated the
        // same.
        view.setNameText(recent.name == null || recent.name.isEmpty() ? recent.number : recent.name);
        String caption = getBinding().getSettings().getString(typeText(recent.type)) + " \u00b7 "
                + DateUtils.getRelativeTimeSpanString(recent.date);
        // A duration of 0 adds no third part; for example, 75 seconds appends " · 01:15".
        if (recent.duration > 0) {
            caption += " \u00b7 " + DateUtils.formatElapsedTime(recent.duration);
        }
        view.setCaption(caption);
        view.setPhoto(App.appContext.getDrawable(typeIcon(recent.type)));
        // History needs a number to look up, so a call without one hides it.
        view.setHistoryVisible(recent.number != null && !recent.number.isEmpty());
        view.setDeleteVisible(true);
    }

    private static int typeText(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return R.string.recent_incoming;
            case CallLog.Calls.OUTGOING_TYPE:
                return R.string.recent_outgoing;
            case CallLog.Calls.MISSED_TYPE:
                return R.string.recent_missed;
            default:
                return R.string.recent_other;
        }
    }

    /**
     * Anything that is not outgoing or missed, incoming included, shows the incoming symbol.
     */
    private static int typeIcon(int type) {
        switch (type) {
            case CallLog.Calls.OUTGOING_TYPE:
                return android.R.drawable.sym_call_outgoing;
            case CallLog.Calls.MISSED_TYPE:
                return android.R.drawable.sym_call_missed;
            default:
                return android.R.drawable.sym_call_incoming;
        }
    }
}
