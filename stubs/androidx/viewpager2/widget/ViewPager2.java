package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.viewpager2.widget.ViewPager2: shows the current item of a
 * RecyclerView.Adapter as its one page, created and bound through the adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder holder;
    private int holderViewType;
    private int holderItem;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the old adapter's page and shows the new adapter's current item. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        removePage();
        this.adapter = adapter;
        showPage();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** Shows the item at position, kept within the adapter's range. */
    public void setCurrentItem(int item) {
        currentItem = item;
        showPage();
    }

    private void showPage() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
        int viewType = adapter.getItemViewType(currentItem);
        if (holder != null && holderItem == currentItem) {
            return;
        }
        if (holder != null && holderViewType != viewType) {
            removePage();
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, viewType);
            holderViewType = viewType;
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        holderItem = currentItem;
        adapter.onBindViewHolder(holder, currentItem);
    }

    private void removePage() {
        if (holder != null) {
            adapter.onViewRecycled(holder);
            removeView(holder.itemView);
            holder = null;
        }
    }
}
