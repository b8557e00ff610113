/*
 * A concrete base class with no members; several item events in this package extend it.
 */
package workout.events;

public class WorkoutItemEvent {
}
