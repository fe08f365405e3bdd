/*
 * Contract between the recent-call presenter and its screen: it supplies the entry id, fills and
 * toggles preview views, and opens related sheets for a number or a contact.
 */
package app.recent;

import android.graphics.drawable.Drawable;

import app.ui.base.BaseView;

public interface RecentView extends BaseView {
    long getRecentId();

    void setHistoryVisible(boolean visible);

    void setNameText(String value);

    void setDeleteVisible(boolean visible);

    void setPhoto(Drawable drawable);

    void setCaption(String value);

    void showContactSearch(String number);

    void showContact(long id);

    void showNumberDetail(String number);
}
