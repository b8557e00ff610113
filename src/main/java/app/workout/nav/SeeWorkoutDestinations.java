/*
 * Declares one shared route, "seeWorkoutScreen", which takes no navigation arguments.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class SeeWorkoutDestinations {

    public static final NavRoute seeWorkoutScreen = new NavRoute(
            6,
            "seeWorkoutScreen",
            null
    );
}
