package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events. Listeners register under an event name and a key (their owner's name); a key
 * registered again replaces its listener. An event fired while nobody listens to its name waits
 * until a listener registers for it, unless clearEvents drops it first.
 */
public class EventBus {
    private final Map<String, Map<String, OnEventListener>> listeners = new LinkedHashMap<>();
    private final Map<String, List<Event>> pending = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void registerListener(String name, String key, OnEventListener listener) {
        List<Event> waiting;
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(name);
            if (named == null) {
                named = new LinkedHashMap<>();
                listeners.put(name, named);
            }
            named.put(key, listener);
            waiting = pending.remove(name);
        }
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            dispatch(waiting.get(i));
        }
    }

    public synchronized void unregisterListener(String name, String key) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named != null) {
            named.remove(key);
        }
    }

    /** Drops the events of this name that still wait for a listener. */
    public synchronized void clearEvents(String name) {
        pending.remove(name);
    }

    public void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(name);
            if (named == null || named.isEmpty()) {
                List<Event> waiting = pending.get(name);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    pending.put(name, waiting);
                }
                waiting.add(event);
                return;
            }
        }
        dispatch(event);
    }

    private void dispatch(final Event event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(event);
                }
            });
            return;
        }
        List<OnEventListener> targets;
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(event.getName());
            targets = named == null ? new ArrayList<OnEventListener>() : new ArrayList<>(named.values());
        }
        for (OnEventListener listener : targets) {
            if (listener.doInUI(event)) {
                break;
            }
        }
    }
}
