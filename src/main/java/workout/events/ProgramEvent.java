/*
 * An abstract base type with no members, extended by events such as ItemPositionEvent and
 * SuperSerieClick.
 */
package workout.events;

public abstract class ProgramEvent {
}
