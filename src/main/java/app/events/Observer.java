package app.events;

/**
 * Base type of the observers the app's event registries hold (SessionObserver and the scale's
 * WeighingListener extend it); it adds no members.
 */
public interface Observer {
}
