package app.list.bundle;

/**
 * One row of a contacts list: a contact (number null) or one of a contact's phone numbers.
 */
public final class ContactItem {
    public final long id;
    public final String name;
    public final String number;
    public final boolean isFavorite;

    public ContactItem(long id, String name, String number, boolean isFavorite) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isFavorite = isFavorite;
    }

    @Override
    public String toString() {
        return "ContactItem(id=" + id + ", name=" + name + ", number=" + number + ", isFavorite=" + isFavorite + ")";
    }
}
