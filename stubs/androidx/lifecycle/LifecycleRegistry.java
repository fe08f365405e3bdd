package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry. Its owner moves it with handleLifecycleEvent;
 * each observer gets the event through the served Lifecycling (LifecycleEventObserver,
 * DefaultLifecycleObserver and @OnLifecycleEvent methods).
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }

    /** Adds the observer and brings it up to the current state, as the real registry does. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver dispatcher = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, dispatcher);
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0) {
            Lifecycle.Event event = Lifecycle.Event.upFrom(reached);
            dispatcher.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
