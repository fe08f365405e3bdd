package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for androidx.viewpager2.adapter.FragmentViewHolder: holds the container a page's fragment is shown in. */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    android.app.Fragment fragment;

    FragmentViewHolder(FrameLayout container) {
        super(container);
    }
}
