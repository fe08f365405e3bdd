package app.core.module.caller.adapters;

import androidx.fragment.app.FragmentActivity;

import app.contacts.ContactsFragment;
import app.ui.PermissionFragment;
import app.ui.SearchFragment;
import app.ui.ThemeFragment;

/**
 * The main pager's pages once the contacts permission is granted: the recents page still asks for
 * what it lacks, then contacts, number search and caller themes.
 */
public final class ContactsPagerAdapter extends BasicPagerAdapter {

    public ContactsPagerAdapter(FragmentActivity activity) {
        super(activity, new PermissionFragment(), new ContactsFragment(), new SearchFragment(), new ThemeFragment());
    }
}
