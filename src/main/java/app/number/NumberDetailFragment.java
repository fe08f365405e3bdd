package app.number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.list.bundle.RecentCallItem;
import app.ui.base.BaseFragment;

import com.prisazo.truename.R;

/**
 * One number, by the "number" argument: the number and the contact it belongs to, if any.
 */
public final class NumberDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String number = getArgumentsOrEmpty().getString("number", "");
        RecentCallItem caller = getAppComponent().getNumbers().find(number);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_spacing_big);
        layout.setPadding(padding, padding, padding, padding);
        TextView numberText = new TextView(inflater.getContext());
        numberText.setTextSize(22f);
        numberText.setText(number);
        layout.addView(numberText);
        TextView nameText = new TextView(inflater.getContext());
        nameText.setText(caller.name != null ? caller.name : getString(R.string.unknown_caller));
        layout.addView(nameText);
        return layout;
    }
}
