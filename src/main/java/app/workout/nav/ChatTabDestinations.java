/*
 * Declares one shared route, "tabChatHome", whose argument list is null.
 */
package app.workout.nav;

import app.navigation.route.NavRoute;

public abstract class ChatTabDestinations {

    public static final NavRoute tabChatHome = new NavRoute(
            6,
            "tabChatHome",
            null
    );
}
