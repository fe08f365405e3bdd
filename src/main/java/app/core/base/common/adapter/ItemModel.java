package app.core.base.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.bundle.ListBundle;

import com.prisazo.truename.R;

import kotlin.jvm.functions.Function1;

/**
 * A list adapter showing a ListBundle: one row per item, with the item's header above the first
 * item of each header group. A row's click goes to onItemClick.
 */
public abstract class ItemModel<ItemType> extends RecyclerView.Adapter<ItemModel.Holder> {
    public ListBundle<ItemType> data = new ListBundle<>();
    public Function1<? super ItemType, ?> onItemClick;

    public abstract String getTitle(ItemType item);

    /**
     * The second line of the row, null for none.
     */
    public abstract String getCaption(ItemType item);

    public void setData(ListBundle<ItemType> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The header shown above the item at position, or null when the position does not start a
     * header group.
     */
    public String getHeader(int position) {
        int start = 0;
        for (int i = 0; i < data.headers.length && i < data.headersCounts.length; i++) {
            if (position == start) {
                return data.headers[i];
            }
            start += data.headersCounts[i];
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data.items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemType item = data.items.get(position);
        String header = getHeader(position);
        holder.header.setText(header);
        holder.header.setVisibility(header == null ? View.GONE : View.VISIBLE);
        holder.title.setText(getTitle(item));
        String caption = getCaption(item);
        holder.caption.setText(caption);
        holder.caption.setVisibility(caption == null ? View.GONE : View.VISIBLE);
        holder.row.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
    }

    /**
     * One row's views.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView header;
        public final View row;
        public final TextView title;
        public final TextView caption;

        public Holder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.list_item_header);
            row = itemView.findViewById(R.id.list_item_row);
            title = itemView.findViewById(R.id.list_item_title);
            caption = itemView.findViewById(R.id.list_item_caption);
        }
    }
}
