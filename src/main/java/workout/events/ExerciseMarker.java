/*
 * A WorkoutItemEvent subtype with no fields; only its type carries meaning.
 */
package workout.events;

public final class ExerciseMarker extends WorkoutItemEvent {
}
