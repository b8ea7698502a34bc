/*
 * A lazily created singleton that keeps listeners as plain objects and tells them by type at post
 * time. Listeners of neither type are kept but never called.
 */
package bus;

import java.util.ArrayList;
import java.util.List;

import callback.OnTemplateUpdateListener;
import listeners.TemplateSelectionListener;

/**
 * The app's one template bus: post hands an action to every registered TemplateSelectionListener
 * and OnTemplateUpdateListener, in the order they registered.
 */
public class EventBusHub {

    private static EventBusHub instance;

    private final List<Object> listeners = new ArrayList<>();

    public static EventBusHub getInstance() {
        if (instance == null) {
            instance = new EventBusHub();
        }
        return instance;
    }

    public void register(Object listener) {
        // Duplicates are allowed, so a listener registered twice is told twice and needs two
        // unregister calls.
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        // Removes one matching entry, if there is one.
        listeners.remove(listener);
    }

    public void post(Object action) {
        // A copy, as a listener may register or unregister while it is told.
        for (Object listener : new ArrayList<>(listeners)) {
            // A listener that implements both interfaces gets both calls, the selection call
            // first.
            if (listener instanceof TemplateSelectionListener) {
                ((TemplateSelectionListener) listener).onTemplateSelected(action);
            }
            if (listener instanceof OnTemplateUpdateListener) {
                ((OnTemplateUpdateListener) listener).onTemplateUpdated(action);
            }
        }
    }
}
