/*
 * Drives the recents list. loadContacts has a search filter, created from the binding's search,
 * load the app call log and pass the items to onLoaded, and filterContacts narrows them by text.
 * groupContacts turns the items into a bundle of sorted rows with one header and one count per
 * initial. Between onStart and onStop, a content observer on the call log URI and its descendants
 * calls view.refresh, so each onStart needs a matching onStop to unregister it. The adapter is
 * created once and returned on every createAdapter call.
 */
package com.prisazo.truename.caller.ui.recent;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.core.base.common.adapter.ItemModel;
import app.core.base.common.adapter.RecentsAdapter;
import app.list.bundle.ListBundle;
import app.list.bundle.ListHeaderInitial;
import app.list.bundle.RecentCallItem;
import app.search.Search;
import app.ui.list.ItemListView;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.list.ListPresenter;

import kotlin.Unit;

/**
 * The recents list: the call log through a filter, grouped under the initial of each call's name.
 * While the list is started, a change to the call log (a delete from a call's sheet) refreshes it.
 */
public class RecentsPresenter<V extends ItemListView<RecentCallItem>> extends ListPresenter<RecentCallItem, V> {
    private final RecentsAdapter adapter = new RecentsAdapter();
    private final Search.Filter<RecentCallItem> searchFilter;
    /**
     * The handler on the main looper makes onChange, and so view.refresh, run on the UI thread.
     */
    private final ContentObserver callLogObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            view.refresh();
        }
    };

    public RecentsPresenter(V view) {
        super(view);
        searchFilter = getBinding().getSearch().create();
    }

    @Override
    public void onStart() {
        // notifyForDescendants is true, so a change to a single call's URI under CONTENT_URI also
        // fires.
        getBinding().getAppCallLog().context.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
    }

    @Override
    public void onStop() {
        getBinding().getAppCallLog().context.getContentResolver().unregisterContentObserver(callLogObserver);
    }

    @Override
    public void loadContacts() {
        // The callback returns Unit because the filter's load takes a Kotlin function.
        searchFilter.load(getBinding().getAppCallLog(), items -> {
            onLoaded(items);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showContact(RecentCallItem item) {
        view.addItem(item);
    }

    @Override
    public void filterContacts(String filter) {
        searchFilter.applyFilter(filter);
    }

    /**
     * One header per initial, the calls of one initial together (newest first within it), so the
     * counts line up with the rows.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ListBundle<RecentCallItem> groupContacts(ArrayList<RecentCallItem> data) {
        // Sorting a copy leaves the caller's list in its order.
        ArrayList<RecentCallItem> items = new ArrayList<>(data);
        // List.sort is stable, so calls with one initial keep their incoming order; for example,
        // initials B, A, B sort to A, B, B.
        items.sort(Comparator.comparing(item -> (String) ListHeaderInitial.INSTANCE.apply(item)));
        // distinct keeps first-seen order, which after the sort is alphabetical, so headers[i]
        // names the ith block of rows.
        List<String> headers = (List<String>) items.stream().map(ListHeaderInitial.INSTANCE).distinct().collect(Collectors.toList());
        Integer[] counts = new Integer[headers.size()];
        for (int i = 0; i < counts.length; i++) {
            String header = headers.get(i);
            // Each header takes a full pass over the rows; for example, rows A, B, B give counts 1
            // and 2.
            counts[i] = (int) items.stream().filter(item -> header.equals(ListHeaderInitial.INSTANCE.apply(item))).count();
        }
        return new ListBundle<>(items, headers.toArray(new String[0]), counts);
    }

    @Override
    public ItemModel<RecentCallItem> createAdapter() {
        return adapter;
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.ic_call_white_24dp;
    }

    @Override
    public Integer getEmptyMessageResId() {
        return R.string.error_no_results_recents;
    }
}
