/*
 * Holds the three navigation routes of the icebreaker flow as shared constants, each built with
 * the same leading value 6 and a null last argument.
 */
package app.navigation2;

import app.navigation.route.NavRoute;

public abstract class IcebreakerNavRoutes {
    public static final NavRoute initIcebreakerNav = new NavRoute(6, "InitIcebreakerNav", null);
    public static final NavRoute initConfigIcebreakerNav = new NavRoute(6, "InitConfigIcebreakerNav", null);
    public static final NavRoute initSuccessConfigIcebreaker = new NavRoute(6, "InitSuccessConfigIcebreaker", null);
}
