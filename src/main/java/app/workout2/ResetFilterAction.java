/*
 * A WorkoutAction with no fields, shared through the INSTANCE constant.
 */
package app.workout2;

public final class ResetFilterAction extends WorkoutAction {
   public static final ResetFilterAction INSTANCE = new ResetFilterAction();
}
