/*
 * Holds a shared navigation route constant for the profile home destination.
 */
package app.training.actions;

import app.navigation.route.NavRoute;

public abstract class HomeMenuItems {
    public static final NavRoute PROFILE_HOME = new NavRoute(6, "profileHome", null);
}
