/*
 * Builds a vertical layout with the contact's name on top and an empty frame below, then fills
 * that frame with a PhonesFragment that receives this fragment's own arguments, so both read the
 * same contact id. The name is taken from the first phone row, because the phones query already
 * carries the contact's display name.
 */
package app.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.list.bundle.ContactItem;
import app.phones.PhonesFragment;
import app.ui.base.BaseFragment;

import com.prisazo.truename.R;

/**
 * One contact, by the "contact_id" argument: its name, then its phone numbers (a PhonesFragment).
 */
public final class ContactDetailFragment extends BaseFragment {
    /**
     * Generated once per instance so the child transaction in showContent can target the frame;
     * the id must be set on the frame in onCreateView before that transaction runs.
     */
    private final int phonesContainerId = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView nameText = new TextView(inflater.getContext());
        nameText.setTextSize(22f);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_spacing_big);
        nameText.setPadding(padding, padding, padding, 0);
        // getPhones gives an empty list without the contacts permission or when the contact has no
        // number, and then the name stays blank; a missing "contact_id" reads as 0.
        ArrayList<ContactItem> phones = getAppComponent().getContacts().getPhones(getArgumentsOrEmpty().getLong("contact_id"));
        nameText.setText(phones.isEmpty() ? "" : phones.get(0).name);
        layout.addView(nameText);
        FrameLayout phonesContainer = new FrameLayout(inflater.getContext());
        phonesContainer.setId(phonesContainerId);
        layout.addView(phonesContainer);
        return layout;
    }

    @Override
    public void showContent() {
        PhonesFragment phonesFragment = new PhonesFragment();
        phonesFragment.setArguments(getArgumentsOrEmpty());
        // replace, not add, so a second showContent call swaps the phones list instead of stacking
        // another one in the frame.
        getChildFragmentManager().beginTransaction().replace(phonesContainerId, phonesFragment).commit();
    }
}
