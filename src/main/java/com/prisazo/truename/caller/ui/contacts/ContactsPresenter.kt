/*
 * Builds the contacts screen's list: loading and text filtering go through a search filter that is
 * created lazily on first use, and loaded results are handed to onLoaded. Grouping turns a flat
 * contact list into a ListBundle of items, section headers and per-section counts, with a star
 * section for favorites put in front when any exist.
 */
package com.prisazo.truename.caller.ui.contacts

import app.core.base.common.adapter.ContactsAdapter
import app.core.base.common.adapter.ItemModel
import app.list.bundle.ListBundle
import app.list.bundle.ContactItem
import app.ui.list.ItemListView
import app.core.base.common.util.Constants
import com.prisazo.truename.R
import com.prisazo.truename.caller.ui.list.ListPresenter
import java.util.stream.Collectors

class ContactsPresenter<V : ItemListView<ContactItem>>(view: V) : ListPresenter<ContactItem, V>(view) {
    private val iconResId: Int = R.drawable.round_people_24
    private val emptyMessageResId: Int = R.string.error_no_results_contacts

    private val adapter by lazy { ContactsAdapter(binding) }

    init {
        val keys = Constants.KEYS
    }

    private val searchFilter by lazy { binding.search.create<ContactItem>() }

    override fun loadContacts() {
        // The loaded contacts come back through onLoaded as the callback.
        searchFilter.load(binding.contacts, this::onLoaded)
    }

    override fun showContact(item: ContactItem) {
        view.addItem(item)
    }

    override fun filterContacts(filter: String) {
        searchFilter.applyFilter(filter)
    }

    override fun groupContacts(data: ArrayList<ContactItem>): ListBundle<ContactItem> {
        // one header per distinct first letter of the contact names
        val headers = data.stream().map { it.name?.get(0).toString() }.distinct()
            .collect(Collectors.toList()).toTypedArray()
        val headersCounts = ArrayList<Int>()
        for (header in headers) {
            // Names Ann, Al, Bob give headers [A, B] and counts [2, 1].
            headersCounts.add(data.count { it.name?.get(0).toString() == header })
        }
        val favorites = ArrayList(data.filter { it.isFavorite })

        // Favorites are listed twice, once under the star and again under their letter: if Ann is
        // a favorite, items become [Ann, Ann, Al, Bob] with headers [★, A, B] and counts [1, 2,
        // 1].
        return if (favorites.isNotEmpty()) {
            val items = ArrayList<ContactItem>(data.size + favorites.size)
            items.addAll(favorites)
            items.addAll(data)

            val headersClone = arrayOf("\u2605", *headers) // favorites header
            // The star's count goes first so headers and counts stay index-aligned.
            val headersCountsClone = arrayOf(favorites.size, *headersCounts.toTypedArray())
            ListBundle(items, headersClone, headersCountsClone)
        } else {
            ListBundle(data, headers, headersCounts.toTypedArray())
        }
    }

    override fun createAdapter(): ItemModel<ContactItem> {
        return adapter
    }

    override fun getIconResId(): Int? {
        return iconResId
    }

    override fun getEmptyMessageResId(): Int? {
        return emptyMessageResId
    }
}
