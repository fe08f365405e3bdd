package app.core.module.caller.adapters;

import androidx.fragment.app.FragmentActivity;

import app.contacts.ContactsFragment;
import app.recent.RecentsFragment;
import app.ui.SearchFragment;
import app.ui.ThemeFragment;

/**
 * The main pager's full pages, once the app is the default dialer with the phone-state and
 * contacts permissions: recents, contacts, number search and caller themes.
 */
public final class ItemAdapter extends BasicPagerAdapter {

    public ItemAdapter(FragmentActivity activity) {
        super(activity, new RecentsFragment(), new ContactsFragment(), new SearchFragment(), new ThemeFragment());
    }
}
