/*
 * Static arrays of resource attribute ids, each in the form Context.obtainStyledAttributes
 * accepts. The values in the returned attributes are read back by index in the same order as each
 * array.
 */
package app.update;

public final class StyleableIds {

    public static final int[] headerAttrs = new int[] {
            2130969015
    };

    public static final int[] itemAttrs = new int[] {
            2130968616,
            2130969193,
            2130969681
    };

    public static final int[] toolbarAttrs = new int[] {
            2130968731,
            2130968932,
            2130969171,
            2130969697,
            2130969865
    };

    public static final int[] iconAttrs = new int[] {
            2130969839
    };

}
