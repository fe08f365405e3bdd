/*
 * Holds the views of a contacts list layout: the root ConstraintLayout, a nested
 * ListHeaderBinding, an icon button, a search bar, and a RecyclerView with its fast scroller and
 * thumb. The header has a binding of its own, so its icon and title are reached through header.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.prisazo.truename.caller.ui.widgets.SearchBar;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class ContactsBinding {
    public final IconButton iconButton;
    public final ConstraintLayout root;
    public final ListHeaderBinding header;
    public final FastScrollerView fastScroller;
    public final FastScrollerThumbView fastScrollerThumb;
    public final RecyclerView recyclerView;
    public final SearchBar searchBar;

    public ContactsBinding(ConstraintLayout root, ListHeaderBinding header, IconButton iconButton, FastScrollerView fastScroller, FastScrollerThumbView fastScrollerThumb, RecyclerView fastScrollerRecyclerView, SearchBar searchBar) {
        this.root = root;
        this.header = header;
        this.iconButton = iconButton;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        // The recycler view comes in as fastScrollerRecyclerView and is stored as recyclerView.
        this.recyclerView = fastScrollerRecyclerView;
        this.searchBar = searchBar;
    }
}
