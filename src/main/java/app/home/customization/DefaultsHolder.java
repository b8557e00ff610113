/*
 * Holds one shared ComposableLambda built from AddExerciseViewModel.INSTANCE, created once when
 * the class loads.
 */
package app.home.customization;

import persistent.ComposableLambda;

public abstract class DefaultsHolder {
    public static final ComposableLambda defaultOptions = new ComposableLambda(AddExerciseViewModel.INSTANCE, false, -1696412374);
}
