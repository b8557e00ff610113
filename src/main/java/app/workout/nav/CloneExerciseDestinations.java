/*
 * Declares one shared route, "cloneLoadExercise", which takes no navigation arguments.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class CloneExerciseDestinations {

    public static final NavRoute cloneLoadExercise = new NavRoute(
            6,
            "cloneLoadExercise",
            null
    );
}
