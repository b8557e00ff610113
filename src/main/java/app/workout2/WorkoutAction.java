/*
 * Abstract base type with no state, for the workout action classes that extend it.
 */
package app.workout2;

public abstract class WorkoutAction {
}
