/*
 * Pairs an argument name with its NavType; NavRoute turns each into a path placeholder and a
 * NamedNavArgument.
 */
package app.navigation.route;

import androidx.navigation.NavType;

public final class NavArgumentInfo {
    
    public final String name;
    
    public final NavType type;
    
    public NavArgumentInfo(String str, NavType navTypes) {
        this.name = str;
        this.type = navTypes;
    }
}
