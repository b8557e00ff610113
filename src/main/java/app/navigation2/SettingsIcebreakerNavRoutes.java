/*
 * Holds the single settings icebreaker navigation route as a shared constant.
 */
package app.navigation2;

import app.navigation.route.NavRoute;

public abstract class SettingsIcebreakerNavRoutes {
    public static final NavRoute configSettingsIcebreakerNav = new NavRoute(6, "ConfigSettingsIcebreakerNav", null);
}
