/*
 * Abstract base of the home tab routes; it passes its constructor arguments straight to NavRoute.
 */
package home.tabs;

import app.navigation.route.NavRoute;

import java.util.List;

public abstract class TabNavigation extends NavRoute {
    public TabNavigation(int id, String route, List navArgs) {
        super(id, route, navArgs);
    }
}
