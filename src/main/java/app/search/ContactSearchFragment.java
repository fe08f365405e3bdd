package app.search;

import android.view.View;

import app.contacts.ContactsFragment;

/**
 * The contacts list searched for the "filter" argument; "is_searchable" false hides the search
 * bar.
 */
public final class ContactSearchFragment extends ContactsFragment {

    @Override
    public void onCreatePresenter() {
        super.onCreatePresenter();
        getBinding().searchBar.setVisibility(getArgumentsOrEmpty().getBoolean("is_searchable", true) ? View.VISIBLE : View.GONE);
        String filter = getArgumentsOrEmpty().getString("filter");
        if (filter != null) {
            getBinding().searchBar.setText(filter);
        }
    }
}
