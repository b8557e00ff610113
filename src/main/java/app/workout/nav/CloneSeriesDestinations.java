/*
 * Declares one shared route, "cloneSeries", whose argument list is null.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class CloneSeriesDestinations {

    public static final NavRoute cloneSeries = new NavRoute(
            6,
            "cloneSeries",
            null
    );

}
