package app.core.base.common.util;

/**
 * Constants of the contacts list: the header keys it can show, favourites first.
 */
public final class Constants {
    public static final String[] KEYS = {"\u2605", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Constants() {
    }
}
