package app.search;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Makes filters that load a list from a source and load it again whenever the filter text
 * changes.
 */
public final class Search {

    public <T> Filter<T> create() {
        return new Filter<>();
    }

    /**
     * A list the filter loads from: the items whose text matches filter, all for an empty filter.
     */
    public interface Source<T> {
        ArrayList<T> find(String filter);
    }

    /**
     * Keeps the source, the callback and the current filter text; each change delivers the
     * matching items to the callback.
     */
    public static final class Filter<T> {
        private Source<T> source;
        private Function1<? super ArrayList<T>, ?> callback;
        private String filter = "";

        public void load(Source<T> source, Function1<? super ArrayList<T>, ?> callback) {
            this.source = source;
            this.callback = callback;
            deliver();
        }

        public void applyFilter(String filter) {
            this.filter = filter;
            deliver();
        }

        private void deliver() {
            if (source != null) {
                callback.invoke(source.find(filter));
            }
        }
    }
}
