package app.events;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The process-wide registry of the scale session's observers: BasculeViewModel adds its weighing
 * session when it connects and removes it when it disconnects. A copy-on-write set, so it can be
 * walked while observers are added or removed.
 */
public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public final CopyOnWriteArraySet<SessionObserver> listeners = new CopyOnWriteArraySet<>();

    private ListenerRegistry() {
    }
}
