package g.s;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry (reached as g.s.l_2, the type of
 * AppComponent.getLifecycle()). Its owner moves it with handleLifecycleEvent; each observer gets
 * the event through the served Lifecycling (LifecycleEventObserver, DefaultLifecycleObserver,
 * androidx @OnLifecycleEvent methods) and through its methods annotated with the minified g.s.t.
 */
public class l_2 extends g_2 {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public l_2(LifecycleOwner owner) {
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
        LifecycleEventObserver dispatcher = dispatcherFor(observer);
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

    private static LifecycleEventObserver dispatcherFor(LifecycleObserver observer) {
        LifecycleEventObserver served = Lifecycling.lifecycleEventObserver(observer);
        List<Method> handlers = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> type = observer.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(t.class) && seen.add(method.getName() + method.getParameterCount())) {
                    method.setAccessible(true);
                    handlers.add(method);
                }
            }
        }
        return (source, event) -> {
            served.onStateChanged(source, event);
            for (Method method : handlers) {
                a wanted = method.getAnnotation(t.class).value();
                if (wanted == a.ON_ANY || wanted.name().equals(event.name())) {
                    try {
                        if (method.getParameterCount() == 0) {
                            method.invoke(observer);
                        } else {
                            method.invoke(observer, source);
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };
    }
}
