/*
 * Declares one shared route, "saveToMyWorkoutsScreen", whose argument list is null.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class SaveWorkoutDestinations {

    public static final NavRoute saveToMyWorkoutsScreen = new NavRoute(
            6,
            "saveToMyWorkoutsScreen",
            null
    );
}
