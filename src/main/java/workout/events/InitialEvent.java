/*
 * A data-free WorkoutItemEvent exposed through the shared INSTANCE field.
 */
package workout.events;

public final class InitialEvent extends WorkoutItemEvent {
    public static final InitialEvent INSTANCE = new InitialEvent();
}
