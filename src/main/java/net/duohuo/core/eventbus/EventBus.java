/*
 * Delivers named events to listeners registered under that name, each under a key so a caller can
 * replace or remove its own. fireEvent sends an event to every current listener of its name, or
 * parks it in held; registerListener hands the parked events, in firing order, to the listener
 * that registers and then drops them. All state is guarded by the instance lock.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events are strings. Listeners are kept by event name and key and run on the UI thread. An event
 * fired while its name has no listener is held until one registers, or until clearEvents(name).
 */
public class EventBus {

    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> held = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String name, String key, OnEventListener listener) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named == null) {
            // Insertion order makes listeners run in registration order; registering an existing
            // key replaces its listener in place.
            named = new LinkedHashMap<>();
            listeners.put(name, named);
        }
        named.put(key, listener);
        List<Event> events = held.remove(name);
        if (events != null) {
            for (Event event : events) {
                deliver(listener, event);
            }
        }
    }

    public synchronized void unregisterListener(String name, String key) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named != null) {
            // The empty map stays, and fireEvent treats it as having no listeners, so later events
            // are held again.
            named.remove(key);
        }
    }

    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        Map<String, OnEventListener> named = listeners.get(name);
        if (named == null || named.isEmpty()) {
            if (!held.containsKey(name)) {
                held.put(name, new ArrayList<Event>());
            }
            held.get(name).add(event);
            return;
        }
        // Iterates a copy so a listener may register or unregister during a synchronous delivery.
        for (OnEventListener listener : new ArrayList<>(named.values())) {
            deliver(listener, event);
        }
    }

    public synchronized void clearEvents(String name) {
        held.remove(name);
    }

    private void deliver(final OnEventListener listener, final Event event) {
        // On the main thread the listener runs at once, inside the lock; from other threads it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.doInUI(event);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.doInUI(event);
                }
            });
        }
    }
}
