package app.navigation.route;

import navigation.NavTypes;

/**
 * Pairs a route argument's name with its navigation type, and both are stored as given.
 */
public final class NavArgumentInfo {
    
    public final String name;
    
    public final NavTypes type;
    
    public NavArgumentInfo(String str, NavTypes navTypes) {
        this.name = str;
        this.type = navTypes;
    }
}
