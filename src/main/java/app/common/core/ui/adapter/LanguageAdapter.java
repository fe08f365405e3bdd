/*
 * Shows the language list and keeps LanguageActivity's selectedPosition and selectedCode in step
 * with the checked row. The constructor selects savedPosition at once, so selectedCode is set even
 * if the user taps nothing. A tap selects its row and rebinds every row, so only one check shows.
 */
package app.common.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.marker.Marker;
import app.viewmodel.CallInfo;

import com.prisazo.truename.R;
import com.prisazo.truename.activity.LanguageActivity;

import java.util.ArrayList;

/**
 * LanguageActivity's list: a flag and a name per row, the chosen row checked. It starts on the
 * saved language; a tapped row becomes the activity's selectedPosition and selectedCode.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final Context context;
    public final ArrayList<CallInfo> languages;
    public final LanguageActivity activity;

    public LanguageAdapter(Context context, ArrayList<CallInfo> languages, Marker marker) {
        this.context = context;
        this.languages = languages;
        // The marker passed in must be a LanguageActivity, or this cast throws ClassCastException.
        this.activity = (LanguageActivity) marker;
        select(activity.savedPosition);
    }

    public void select(int position) {
        activity.selectedPosition = position;
        // The same position indexes both the list and languageCodes, so the two must be in the
        // same order and languageCodes at least as long as the list.
        activity.selectedCode = activity.languageCodes[position];
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        CallInfo info = languages.get(position);
        // The row's flag is the resource id held in callState, and its label is the text held in
        // phoneNumber.
        holder.flag.setImageResource(info.callState);
        holder.name.setText(info.phoneNumber);
        // INVISIBLE rather than GONE, so the check keeps its space and the rows stay aligned.
        holder.check.setVisibility(position == activity.selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            select(position);
            // Rebinding all rows hides the old check and shows the new one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final ImageView check;

        public LanguageHolder(View view) {
            super(view);
            flag = view.findViewById(R.id.iv_flag);
            name = view.findViewById(R.id.tv_language);
            check = view.findViewById(R.id.iv_check);
        }
    }
}
