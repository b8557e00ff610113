/*
 * A data-free WorkoutItemEvent subtype; only its type tells it apart from other events.
 */
package workout.events;

public final class NoExerciseEvent extends WorkoutItemEvent {
}
