/*
 * Declares four navigation route constants, created once in the static initialiser; each NavRoute
 * gets the same first argument 6, its own route string and null as the third argument.
 */
package app.auth;

import app.navigation.route.NavRoute;

public abstract class AuthScreens {
    public static final NavRoute authCodeForm2faScreen;
    public static final NavRoute authInstructions2faScreen;
    public static final NavRoute config2faAuthScreen;
    public static final NavRoute mainSettingsAuthValidator;

    static {
        config2faAuthScreen = new NavRoute(6, "config2faAuthscreen", null);
        authInstructions2faScreen = new NavRoute(6, "authinstructions2fascreen", null);
        authCodeForm2faScreen = new NavRoute(6, "authcodeform2fascreen", null);
        mainSettingsAuthValidator = new NavRoute(6, "mainSettingsAuthValidator", null);
    }
}
