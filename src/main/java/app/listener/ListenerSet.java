package app.listener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * Holds subscribed listeners and runs an action on each. The set is copied on write, so an action
 * may add or remove listeners while it runs.
 */
public class ListenerSet<ListenerType> implements Subscriber {
    public final Set<ListenerType> listeners = new CopyOnWriteArraySet<>();

    @Override
    @SuppressWarnings("unchecked")
    public void addListener(Object listener) {
        listeners.add((ListenerType) listener);
    }

    @Override
    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Invokes action with each listener in subscription order.
     */
    public void forEachListener(Function1<? super ListenerType, ?> action) {
        for (ListenerType listener : listeners) {
            action.invoke(listener);
        }
    }
}
