/*
 * Exposes one shared NavRoute constant built from the number 6, a string key and null.
 */
package app.center;

import app.navigation.route.NavRoute;

public abstract class CenterHomeTabs {
    public static final NavRoute MY_CENTER_HOME = new NavRoute(6, "myCenterHome", null);
}
