package app.listener;

/**
 * Something listeners can subscribe to. Listeners are taken as Object, so one type serves the
 * differently typed listener sets (call listeners, string listeners).
 */
public interface Subscriber {

    void addListener(Object listener);

    void removeListener(Object listener);
}
