/*
 * Holds a list of items together with an array of section header labels and an array of header
 * counts. The value type derives equality, hash code and text form from all three fields. The
 * no-argument constructor yields an empty bundle through the masked constructor.
 */
package app.list.bundle;

import support.outline.StringBuilders;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ListBundle<DataType> {

    public final ArrayList<DataType> items;
    public final String[] headers;
    public final Integer[] headersCounts;

    public ListBundle() {
        // Mask 7 sets all three bits, so every argument is replaced by an empty list or array.
        this(null, null, null, 7);
    }

    public ListBundle(ArrayList<DataType> arrayList, String[] headers, Integer[] headersCounts) {
        // Each part must be non-null; the empty case is expressed as empty collections, never
        // null.
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(headersCounts, "headersCounts");
        this.items = arrayList;
        this.headers = headers;
        this.headersCounts = headersCounts;
    }

    // Each set bit in the mask replaces the matching argument with an empty default.
    public ListBundle(ArrayList arrayList, String[] strArr, Integer[] numArr, int i) {
        this((i & 1) != 0 ? new ArrayList() : arrayList, (i & 2) != 0 ? new String[0] : strArr, (i & 4) != 0 ? new Integer[0] : numArr);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListBundle)) {
            return false;
        }
        ListBundle<?> listBundle = (ListBundle<?>) obj;
        if (!Intrinsics.areEqual(this.items, listBundle.items)) {
            return false;
        }
        // areEqual on arrays falls back to equals, which compares arrays by reference, not by
        // contents.
        if (!Intrinsics.areEqual(this.headers, listBundle.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headersCounts, listBundle.headersCounts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (items * 31 + headers) * 31 + counts, hashing the arrays by content; an empty
        // bundle gives (1 * 31 + 1) * 31 + 1 = 993.
        return Arrays.hashCode(this.headersCounts) + ((Arrays.hashCode(this.headers) + (this.items.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Arrays are printed by content, e.g. ListBundle(items=[], headers=[], headersCounts=[])
        // for an empty bundle.
        StringBuilder builder = StringBuilders.of("ListBundle(items=");
        builder.append(this.items);
        builder.append(", headers=");
        builder.append(Arrays.toString(this.headers));
        builder.append(", headersCounts=");
        builder.append(Arrays.toString(this.headersCounts));
        builder.append(')');
        return builder.toString();
    }

}
