/*
 * Maps a RecentCallItem to a header string made of the first character of its name.
 */
package app.list.bundle;

import java.util.function.Function;

import app.list.bundle.RecentCallItem;

public final class ListHeaderInitial implements Function {

    public static final ListHeaderInitial INSTANCE = new ListHeaderInitial();

    @Override
    public final Object apply(Object obj) {
        String str = ((RecentCallItem) obj).name;
        // A null name yields the text null, and an empty name throws from charAt(0).
        return String.valueOf(str == null ? null : Character.valueOf(str.charAt(0)));
    }

}
