package app.navigation2;

import app.navigation.route.NavRoute;

/**
 * Routes of the add-food graph: the add-food screen, the home it returns to and the workout
 * section. None takes arguments.
 */
public abstract class NavContentLambda3 {
    public static final NavRoute addFood = new NavRoute(6, "addFood", null);
    public static final NavRoute home = new NavRoute(6, "home", null);
    public static final NavRoute workoutSection = new NavRoute(6, "workoutSection", null);
}
