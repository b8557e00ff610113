/*
 * Lets callers register a Listener to receive events from an implementer.
 */
package app.events2;

public interface EventSource {
    void addListener(Listener listener);
}
