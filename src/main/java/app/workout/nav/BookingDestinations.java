/*
 * Declares one shared route, "bookingWorkoutScreen", which takes no navigation arguments.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class BookingDestinations {

    public static final NavRoute bookingWorkoutScreen = new NavRoute(
            6,
            "bookingWorkoutScreen",
            null
    );
}
