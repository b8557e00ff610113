/*
 * Three distinct SimpleAction constants, DEFAULT, EMPTY and INSTANCE, which can be told apart only
 * by identity since they hold no fields.
 */
package app.workout2;

public final class SimpleAction extends WorkoutAction {
   public static final SimpleAction DEFAULT = new SimpleAction();
   public static final SimpleAction EMPTY = new SimpleAction();
   public static final SimpleAction INSTANCE = new SimpleAction();
}
