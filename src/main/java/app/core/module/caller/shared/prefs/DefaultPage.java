package app.core.module.caller.shared.prefs;

/**
 * The main pager's pages that the default-page setting can name, by key, with their positions in
 * the pager adapters (recents, contacts, search, themes). DEFAULT opens the recents page.
 */
public enum DefaultPage {
    RECENTS("recents", 0),
    CONTACTS("contacts", 1),
    SEARCH("search", 2),
    THEMES("themes", 3),
    DEFAULT("default", 0);

    public final String key;
    public final int position;

    DefaultPage(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
