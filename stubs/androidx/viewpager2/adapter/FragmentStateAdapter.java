package androidx.viewpager2.adapter;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a container with its
 * own id into which the page's fragment (createFragment) is put through the activity's fragment
 * manager; a recycled page's fragment is removed.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(FragmentActivity activity) {
        fragmentManager = activity.getFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        holder.fragment = createFragment(position);
        fragmentManager.beginTransaction().replace(holder.itemView.getId(), holder.fragment).commitAllowingStateLoss();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        if (holder.fragment != null) {
            fragmentManager.beginTransaction().remove(holder.fragment).commitAllowingStateLoss();
            holder.fragment = null;
        }
    }
}
