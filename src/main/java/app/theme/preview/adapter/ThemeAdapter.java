/*
 * A RecyclerView adapter that shows one thumbnail per theme. Each row inflates theme_item_layout,
 * and on bind Glide loads the theme material's small image URL into the row's call_bg image. Each
 * bind also attaches a click listener that holds the row position. The themes, context and
 * listener fields are read by that click listener when a row is tapped.
 */
package app.theme.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisazo.truename.R;
import com.prisazo.truename.callertheme.model.Theme;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter {
    public List<Theme> themes;
    public Context context;
    public ThemeAdapterListener listener;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        // Glide cancels any earlier request on the same recycled ImageView, so a reused row does
        // not get the previous theme's image.
        Glide.with(this.context).load(this.themes.get(position).getMaterial().getSmallImageUrl()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new ThemeItemClickListener(this, position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.theme_item_layout, parent, false));
    }

    public ThemeAdapter(List<Theme> themes, Context context, ThemeAdapterListener listener) {
        this.themes = themes;
        this.context = context;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return this.themes.size();
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThemeViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.call_bg);
        }
    }

    /**
     * An empty marker type; ThemeItemClickListener casts it to ThemeFragment.AdapterCallback, so
     * the adapter must be given that kind.
     */
    public interface ThemeAdapterListener {}
}
