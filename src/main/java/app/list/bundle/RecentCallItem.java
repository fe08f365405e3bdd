package app.list.bundle;

/**
 * A number as the recents list and the caller lookup give it: the call log row's id (0 for a
 * lookup), the number, the name to show, and the id of the contact owning the number, if any.
 */
public final class RecentCallItem {
    public final long id;
    public final String number;
    public final String name;
    public final Long contactId;

    public RecentCallItem(long id, String number, String name, Long contactId) {
        this.id = id;
        this.number = number;
        this.name = name;
        this.contactId = contactId;
    }

    @Override
    public String toString() {
        return "RecentCallItem(id=" + id + ", number=" + number + ", name=" + name + ", contactId=" + contactId + ")";
    }
}
