/*
 * Generic list screen that pairs a RecyclerView with a ListPresenter supplied by the subclass.
 * onCreateView builds a ContactsBinding. onCreatePresenter then installs the presenter's adapter,
 * hooks the search bar so each text change refilters through the presenter, and starts the first
 * load. The presenter calls back through the ItemListView methods to show the count, the empty
 * state and loading, and each item click goes to the presenter's showContact. getPresenter is
 * called again on each text change, click and refresh; it is not cached.
 */
package app.ui.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.common.adapter.ItemModel;
import app.list.bundle.ListBundle;
import app.ui.base.BaseFragment;
import app.ui.binding.ContactsBinding;
import app.ui.binding.ListHeaderBinding;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.list.ListPresenter;
import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.prisazo.truename.caller.ui.widgets.SearchBar;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import kotlin.Unit;

/**
 * A list screen: a header with the count (or the empty message), a search bar that filters, and
 * the list. A subclass gives the presenter; an item the presenter shows reaches checkItem.
 */
public abstract class ListFragment<ItemType> extends BaseFragment implements ItemListView<ItemType> {
    /**
     * Built in onCreateView; every view method reads it, so they all need the view to exist first.
     */
    private ContactsBinding binding;
    /**
     * The presenter's adapter, kept for isEmpty and clear; null until setAdapter runs.
     */
    private ItemModel<ItemType> adapter;

    public abstract ListPresenter getPresenter();

    /**
     * Called with each item the presenter shows (a chosen item); nothing by default.
     */
    public void checkItem(Object item) {
    }

    public ContactsBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_items, container, false);
        // The header layout is passed twice to ListHeaderBinding, once as its root and once as its
        // header view.
        ConstraintLayout header = view.findViewById(R.id.list_header);
        binding = new ContactsBinding((ConstraintLayout) view,
                new ListHeaderBinding(header, header, (AppCompatImageView) view.findViewById(R.id.list_header_icon),
                        (AppCompatTextView) view.findViewById(R.id.list_header_title)),
                (IconButton) view.findViewById(R.id.list_clear_button), (FastScrollerView) view.findViewById(R.id.list_fast_scroller),
                (FastScrollerThumbView) view.findViewById(R.id.list_fast_scroller_thumb),
                (RecyclerView) view.findViewById(R.id.list_recycler_view), (SearchBar) view.findViewById(R.id.list_search_bar));
        return binding.root;
    }

    /**
     * Joins the list to the presenter: its adapter, filtering as the user types, then the first
     * load.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreatePresenter() {
        ListPresenter<ItemType, ?> presenter = getPresenter();
        // setAdapter runs before loadContacts, so the adapter the presenter fills is the one
        // already on screen.
        setAdapter(presenter.createAdapter());
        binding.searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters after every edit, including the clear button's reset to an empty
                // string.
                getPresenter().filterContacts(s.toString());
            }
        });
        // Setting empty text fires afterTextChanged, so clearing also refilters the list with "".
        binding.iconButton.setOnClickListener(v -> binding.searchBar.setText(""));
        presenter.loadContacts();
    }

    @Override
    public void showCount(Integer count) {
        // When the list is empty, setEmptyState can later replace this text with the empty
        // message.
        binding.header.titleText.setText(getResources().getString(R.string.list_count, count));
    }

    @Override
    public void addItem(ItemType item) {
        checkItem(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(ItemModel<ItemType> adapter) {
        this.adapter = adapter;
        // A click goes to the presenter fetched at click time; Unit is returned because the
        // callback is a Kotlin function type.
        adapter.onItemClick = item -> {
            getPresenter().showContact(item);
            return Unit.INSTANCE;
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setEmptyState(boolean empty) {
        ListPresenter<?, ?> presenter = getPresenter();
        Integer iconResId = presenter.getIconResId();
        // A null icon id or message id leaves that part of the header unchanged.
        if (iconResId != null) {
            binding.header.icon.setImageResource(iconResId);
        }
        Integer emptyMessageResId = presenter.getEmptyMessageResId();
        if (empty && emptyMessageResId != null) {
            binding.header.titleText.setText(emptyMessageResId);
        }
        // Only the list hides when empty; the header stays and shows either the count or the empty
        // message.
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isEmpty() {
        // Having no adapter yet counts as empty.
        return adapter == null || adapter.getItemCount() == 0;
    }

    @Override
    public void setSelection(Integer itemPosition) {
        View row = binding.recyclerView.getChildAt(itemPosition);
        if (row != null) {
            row.requestFocus();
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        binding.recyclerView.setEnabled(enable);
        binding.searchBar.setEnabled(enable);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Loading is shown by dimming the list to half opacity rather than by a spinner.
        binding.recyclerView.setAlpha(refreshing ? 0.5f : 1f);
    }

    @Override
    public void clear() {
        if (adapter != null) {
            // Empties the adapter with a fresh ListBundle; a call made before setAdapter does
            // nothing.
            adapter.setData(new ListBundle<>());
        }
    }

    @Override
    public void refresh() {
        // Reloads through the presenter instead of reusing the adapter's current data.
        getPresenter().loadContacts();
    }
}
