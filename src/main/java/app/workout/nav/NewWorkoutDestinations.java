/*
 * Declares two routes, "selectPreferNewTraining" and "newWorkout". Each has a null argument list
 * and is created once when the class loads.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class NewWorkoutDestinations {

    public static final NavRoute selectPreferNewTraining = new NavRoute(
            6,
            "selectPreferNewTraining",
            null
    );

    public static final NavRoute newWorkout = new NavRoute(
            6,
            "newWorkout",
            null
    );
}
