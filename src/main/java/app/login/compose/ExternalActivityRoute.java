/*
 * Declares one shared NavRoute named "ExternalActivity" with the value 6 and no argument list.
 */
package app.login.compose;

import app.navigation.route.NavRoute;

public abstract class ExternalActivityRoute {
    public static final NavRoute externalActivityItem = new NavRoute(6, "ExternalActivity", null);
}
