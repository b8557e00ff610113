/*
 * Declares a sub-interface of Observer that adds no members of its own.
 */
package app.events;

public interface SessionObserver extends Observer {
}
