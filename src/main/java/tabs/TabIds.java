/*
 * Holds the NavRoute constant for the diary home tab as a shared static field.
 */
package tabs;

import app.navigation.route.NavRoute;

public abstract class TabIds {
    public static final NavRoute tabDiaryHome = new NavRoute(6, "tabDiaryHome", null);
}
